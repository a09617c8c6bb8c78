package app.selririx.presentation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.selririx.DaggerSelriRixApp_HiltComponents_SingletonC;
import app.selririx.SelriRixApp;
import app.selririx.ui.ExportViewModel;
import app.selririx.ui.MainScreenKt;
import app.selririx.ui.settings.Settings;
import app.selririx.ui.settings.SettingsScreen;

import codec.ProfileCodec;
import data.ProfileRepositoryImpl;
import domain.ChainRepository;
import export.ProfileExporter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import settings.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The start: composes the main screen with the stand-in renderer and the view model made from the
 * application's graph. A link in the starting intent is offered to the screen as the deep link. The
 * Settings button shows the settings screen in its place until Back.
 */
public class MainActivity extends Activity implements androidx.lifecycle.u0_2, HasDefaultViewModelProviderFactory {
    private static final String TAG = "MainActivity";

    private final ViewModelStore store = new ViewModelStore();
    private final MutableStateFlow<String> deepLinkUri = StateFlowKt.MutableStateFlow(null);
    /** The settings screen's model while that screen is shown, else null. */
    private final w0.v0_2 settings = w0.r_2.y(null);
    public ExportViewModel viewModel;
    public renderer.Host host;

    public final StateFlow getDeepLinkUri() {
        return deepLinkUri;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    /** Makes the view model from the application's graph, whatever class is asked for. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl graph = SelriRixApp.component(this);
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ExportViewModel((ProfileRepositoryImpl) graph.profileRepositoryImplProvider.get(),
                        (ChainRepository) graph.chainRepositoryImplProvider.get(),
                        (service.VpnController) graph.vpnControllerProvider.get(),
                        (AppSettings) graph.preferencesDataStoreProvider.get(), new ProfileCodec(), new ProfileExporter());
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDeepLink(getIntent());
        viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(ExportViewModel.class);
        host = renderer.Host.compose(this, (Function2<Object, Object, Object>) (composer, changed) -> {
            if (settings.getValue() != null) {
                return new SettingsScreen((Settings) settings.getValue(), null, 0).invoke(composer, 0);
            }
            MainScreenKt.MainScreen(new Navigation("add profile"), new Navigation("edit profile"),
                    this::openSettings, new Navigation("profiles"),
                    new Navigation("chain editor"), viewModel, (w0.m_2) composer, 1);
            return Unit.INSTANCE;
        });
    }

    private Object openSettings() {
        settings.setValue(new Settings((AppSettings) SelriRixApp.component(this).preferencesDataStoreProvider.get()));
        return Unit.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        if (settings.getValue() != null) {
            settings.setValue(null);
        } else {
            super.onBackPressed();
        }
    }

    /** Results of the launchers' requests (VPN permission, QR scan, gallery pick) go back to their launcher. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        c.m_2.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readDeepLink(intent);
    }

    @Override
    protected void onDestroy() {
        if (host != null) {
            host.dispose();
        }
        store.clear();
        super.onDestroy();
    }

    private void readDeepLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null) {
            deepLinkUri.setValue(data.toString());
        }
    }

    /** A navigation callback whose screen is the host's: it only logs. */
    private static final class Navigation implements Function0, Function1 {
        private final String screen;

        Navigation(String screen) {
            this.screen = screen;
        }

        @Override
        public Object invoke() {
            Log.i(TAG, "open " + screen);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object argument) {
            Log.i(TAG, "open " + screen + " " + argument);
            return Unit.INSTANCE;
        }
    }
}
