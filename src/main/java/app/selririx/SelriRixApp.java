/*
 * Owns the application's singleton graph and builds it lazily, from the application context, the
 * first time any code asks for it. Callers reach it through component(context), which goes by way
 * of the application context, so any Activity or Service context works.
 */
package app.selririx;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** The application: builds the singleton graph once, on first use. */
public class SelriRixApp extends Application {
    private DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl component;

    /**
     * Synchronized so that two threads asking at once still share one graph rather than building
     * two.
     */
    public synchronized DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl getComponent() {
        if (component == null) {
            component = build(this);
        }
        return component;
    }

    /** The graph of the application that owns this context. */
    public static DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl component(Context context) {
        // Throws ClassCastException if the running application is not a SelriRixApp.
        return ((SelriRixApp) context.getApplicationContext()).getComponent();
    }

    private static DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl build(Context context) {
        return DaggerSelriRixApp_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(context))
                .build();
    }
}
