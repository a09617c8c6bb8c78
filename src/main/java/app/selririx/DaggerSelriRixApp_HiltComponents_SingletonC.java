/*
 * Builds the application's singleton object graph from an application context module. The builder
 * must be given that module before build. The resulting SingletonCImpl creates one memoizing
 * provider per dependency up front, without building any object yet. Each object is made on its
 * first get through SwitchingProvider and then reused for the life of the graph.
 */
package app.selririx;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** The app's singleton graph: each provider builds its object once, through SwitchingProvider. */
public final class DaggerSelriRixApp_HiltComponents_SingletonC {
    private DaggerSelriRixApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = module;
            return this;
        }

        /**
         * Failing here means a graph never exists with a null module behind its providers.
         */
        public SingletonCImpl build() {
            if (applicationContextModule == null) {
                throw new IllegalStateException("ApplicationContextModule must be set");
            }
            return new SingletonCImpl(applicationContextModule);
        }
    }

    public static final class SingletonCImpl {
        public final ApplicationContextModule applicationContextModule;
        public final Provider<Object> preferencesDataStoreProvider;
        public final Provider<Object> profileRepositoryImplProvider;
        public final Provider<Object> provideProfileDaoProvider;
        public final Provider<Object> provideDatabaseProvider;
        public final Provider<Object> profileMapperProvider;
        public final Provider<Object> provideGsonProvider;
        public final Provider<Object> vpnControllerProvider;
        public final Provider<Object> vpnRepositoryImplProvider;
        public final Provider<Object> resolverScannerRepositoryImplProvider;
        public final Provider<Object> chainRepositoryImplProvider;
        public final Provider<Object> provideChainDaoProvider;

        /**
         * Only wrappers are made here, so construction is cheap and no dependency is built until
         * something asks for it.
         */
        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            this.preferencesDataStoreProvider = cached(0);
            this.profileRepositoryImplProvider = cached(1);
            this.provideProfileDaoProvider = cached(2);
            this.provideDatabaseProvider = cached(3);
            this.profileMapperProvider = cached(4);
            this.provideGsonProvider = cached(5);
            this.vpnControllerProvider = cached(6);
            this.vpnRepositoryImplProvider = cached(7);
            this.resolverScannerRepositoryImplProvider = cached(8);
            this.chainRepositoryImplProvider = cached(9);
            this.provideChainDaoProvider = cached(10);
        }

        /**
         * Each id gets its own SwitchingProvider. DoubleCheck calls its get once, on the first
         * request, and hands that same object to every later caller on any thread. The id is all
         * that tells SwitchingProvider which object to build, so each field must keep the number
         * it was given here.
         */
        private Provider<Object> cached(int id) {
            SwitchingProvider provider = new SwitchingProvider(this, id);
            return DoubleCheck.provider((Provider<Object>) provider::get);
        }
    }
}
