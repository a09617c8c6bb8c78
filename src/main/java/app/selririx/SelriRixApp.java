package app.selririx;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** The application: builds the singleton graph once, on first use. */
public class SelriRixApp extends Application {
    private static Context otherHost;
    private static DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl otherComponent;

    private DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl component;

    public synchronized DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl getComponent() {
        if (component == null) {
            component = build(this);
        }
        return component;
    }

    /**
     * The graph of the application that owns this context. A host whose application is not this
     * class (a test's default one) gets one graph per application instance.
     */
    public static synchronized DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl component(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof SelriRixApp) {
            return ((SelriRixApp) app).getComponent();
        }
        if (otherHost != app) {
            otherHost = app;
            otherComponent = build(app);
        }
        return otherComponent;
    }

    private static DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl build(Context context) {
        return DaggerSelriRixApp_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(context))
                .build();
    }
}
