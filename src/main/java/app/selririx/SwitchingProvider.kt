/*
 * Maps an integer id to the construction of one app dependency: settings, the Room database and
 * its DAOs, repositories, the VPN controller and scan and network helpers. Each branch takes what
 * it needs from sibling providers on the shared singleton component held in `application`, so one
 * request can pull in a chain of others. For example, the profile repository asks for the profile
 * DAO, which asks for the database. Every `get()` call runs the constructor again, so any reuse of
 * one instance has to come from how the component holds these providers.
 */
package app.selririx

import android.content.Context
import androidx.room.Room
import app.selririx.data.local.database.ChainDao
import app.selririx.data.local.database.ProfileDao
import app.selririx.data.local.database.SelriRixDatabase
import app.selririx.data.mapper.ProfileMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import data.ChainRepositoryImpl
import data.ProfileRepositoryImpl
import data.ResolverScannerRepositoryImpl
import data.VpnRepositoryImpl
import domain.ChainRepository
import domain.ResolverScannerRepository
import scan.ScanCache
import scan.ScanConfig
import service.NetworkMonitor
import service.VpnController
import settings.AppSettings

// Creates the singleton-scoped instance that belongs to the given id.
class SwitchingProvider(
    val application: DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl,
    val id: Int,
) : Provider<Any> {
    override fun get(): Any {
        // Ids 0 to 13 each have a branch, and any other id throws an AssertionError that carries
        // the id.
        return when (id) {
            0 -> {
                AppSettings(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        application.applicationContextModule,
                    ),
                )
            }

            1 -> {
                // Sibling providers return Any, so each dependency is cast. If a provider is wired
                // to the wrong type, the ClassCastException only appears on the first `get()`.
                ProfileRepositoryImpl(
                    application.provideProfileDaoProvider.get() as ProfileDao,
                    application.profileMapperProvider.get() as ProfileMapper,
                )
            }

            2 -> {
                val provideProfileDaoProvider =
                    (application.provideDatabaseProvider.get() as SelriRixDatabase)
                        .profileDao()
                // Fails at once if the database hands back a null DAO, instead of passing null on
                // to the repository.
                Preconditions.checkNotNullFromProvides(provideProfileDaoProvider)
                provideProfileDaoProvider
            }

            3 -> {
                // Opens the database under a fixed file name. Migrations are registered for every
                // step from 5 to 44, so Room can chain them: a file at version 12 opened at
                // version 44 runs 32 migrations in order. Files at versions 1 to 4, and any
                // downgrade, are wiped and rebuilt instead of migrated. Room throws when an
                // upgrade has no path, so each new schema version needs a migration added to this
                // list.
                Room
                    .databaseBuilder(
                        ApplicationContextModule_ProvideContextFactory
                            .provideContext(
                                application.applicationContextModule,
                            ),
                        SelriRixDatabase::class.java,
                        "slipstream_database",
                    ).addMigrations(
                        SelriRixDatabase.MIGRATION_5_6,
                        SelriRixDatabase.MIGRATION_6_7,
                        SelriRixDatabase.MIGRATION_7_8,
                        SelriRixDatabase.MIGRATION_8_9,
                        SelriRixDatabase.MIGRATION_9_10,
                        SelriRixDatabase.MIGRATION_10_11,
                        SelriRixDatabase.MIGRATION_11_12,
                        SelriRixDatabase.MIGRATION_12_13,
                        SelriRixDatabase.MIGRATION_13_14,
                        SelriRixDatabase.MIGRATION_14_15,
                        SelriRixDatabase.MIGRATION_15_16,
                        SelriRixDatabase.MIGRATION_16_17,
                        SelriRixDatabase.MIGRATION_17_18,
                        SelriRixDatabase.MIGRATION_18_19,
                        SelriRixDatabase.MIGRATION_19_20,
                        SelriRixDatabase.MIGRATION_20_21,
                        SelriRixDatabase.MIGRATION_21_22,
                        SelriRixDatabase.MIGRATION_22_23,
                        SelriRixDatabase.MIGRATION_23_24,
                        SelriRixDatabase.MIGRATION_24_25,
                        SelriRixDatabase.MIGRATION_25_26,
                        SelriRixDatabase.MIGRATION_26_27,
                        SelriRixDatabase.MIGRATION_27_28,
                        SelriRixDatabase.MIGRATION_28_29,
                        SelriRixDatabase.MIGRATION_29_30,
                        SelriRixDatabase.MIGRATION_30_31,
                        SelriRixDatabase.MIGRATION_31_32,
                        SelriRixDatabase.MIGRATION_32_33,
                        SelriRixDatabase.MIGRATION_33_34,
                        SelriRixDatabase.MIGRATION_34_35,
                        SelriRixDatabase.MIGRATION_35_36,
                        SelriRixDatabase.MIGRATION_36_37,
                        SelriRixDatabase.MIGRATION_37_38,
                        SelriRixDatabase.MIGRATION_38_39,
                        SelriRixDatabase.MIGRATION_39_40,
                        SelriRixDatabase.MIGRATION_40_41,
                        SelriRixDatabase.MIGRATION_41_42,
                        SelriRixDatabase.MIGRATION_42_43,
                        SelriRixDatabase.MIGRATION_43_44,
                    ).fallbackToDestructiveMigrationOnDowngrade()
                    .fallbackToDestructiveMigrationFrom(1, 2, 3, 4)
                    .build()
            }

            4 -> {
                // The mapper gets its Gson from the component's Gson provider, not from a new
                // builder.
                ProfileMapper(
                    application.provideGsonProvider.get() as Gson,
                )
            }

            5 -> {
                // Gson with default settings and no custom adapters.
                GsonBuilder().create()
            }

            6 -> {
                // The VPN controller needs the application context, the VPN, profile and chain
                // repositories, and the app settings, all taken from the component.
                VpnController(
                    ApplicationContextModule_ProvideContextFactory
                        .provideContext(
                            application.applicationContextModule,
                        ),
                    application.vpnRepositoryImplProvider.get() as VpnRepositoryImpl,
                    application.profileRepositoryImplProvider.get() as ProfileRepositoryImpl,
                    application.chainRepositoryImplProvider.get() as ChainRepository,
                    application.preferencesDataStoreProvider.get() as AppSettings,
                )
            }

            7 -> {
                // The VPN repository depends on the settings, the resolver scanner repository and
                // the profile repository, so asking for it builds or fetches those as well.
                VpnRepositoryImpl(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        application.applicationContextModule,
                    ),
                    application.preferencesDataStoreProvider.get() as AppSettings,
                    application.resolverScannerRepositoryImplProvider.get() as ResolverScannerRepository,
                    application.profileRepositoryImplProvider.get() as ProfileRepositoryImpl,
                )
            }

            8 -> {
                val context: Context =
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        application.applicationContextModule,
                    )
                // The scanner repository depends only on the application context.
                ResolverScannerRepositoryImpl(
                    context,
                )
            }

            9 -> {
                // The chain repository's DAO comes from the same database provider as the profile
                // DAO.
                ChainRepositoryImpl(
                    application.provideChainDaoProvider.get() as ChainDao,
                )
            }

            10 -> {
                val chainDao =
                    (application.provideDatabaseProvider.get() as SelriRixDatabase)
                        .chainDao()
                // Same null check as for the profile DAO.
                Preconditions.checkNotNullFromProvides(chainDao)
                chainDao
            }

            11 -> {
                // Neither scan object takes any constructor arguments.
                ScanConfig()
            }

            12 -> {
                ScanCache()
            }

            13 -> {
                // The network monitor is built from the application context alone.
                NetworkMonitor(
                    ApplicationContextModule_ProvideContextFactory
                        .provideContext(
                            application.applicationContextModule,
                        ),
                )
            }

            else -> throw AssertionError(id)
        }
    }
}
