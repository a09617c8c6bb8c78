/*
 * Stores profiles and chains through the repositories that the app graph builds, and reads them
 * back from the Room database. It checks the mapping of each field, ordering by pin and sort
 * order, the active flag, the live profile flow, tolerant loading of bad stored values, and the
 * upgrade of an old database file. The exact lists asserted show that each test starts from an
 * empty database.
 */
package app.selririx.data

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.selririx.DaggerSelriRixApp_HiltComponents_SingletonC
import app.selririx.SelriRixApp
import app.selririx.data.local.database.SelriRixDatabase
import app.selririx.data.mapper.ProfileMapper
import app.selririx.domain.model.CongestionControl
import app.selririx.domain.model.DnsResolver
import app.selririx.domain.model.DnsTransport
import app.selririx.domain.model.ProfileChain
import app.selririx.domain.model.ResolverMode
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.SshAuthType
import app.selririx.domain.model.TunnelType
import data.ProfileRepositoryImpl
import domain.ChainRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Profiles through ProfileMapper into the real Room database and back. */
@RunWith(RobolectricTestRunner::class)
class ProfileStorageTest {
    private val graph: DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl =
        SelriRixApp.component(RuntimeEnvironment.getApplication())
    private val repository = graph.profileRepositoryImplProvider.get() as ProfileRepositoryImpl

    /**
     * Sets many fields away from their defaults, so the round trip below proves each one is
     * written and read back.
     */
    private val sample = ServerProfile(
        name = "Home", domain = "t.example.test",
        resolvers = listOf(DnsResolver("127.0.0.1", 5353, true)), defaultResolvers = listOf(DnsResolver("127.0.0.1")),
        congestionControl = CongestionControl.DCUBIC, tunnelType = TunnelType.VLESS, dnsTransport = DnsTransport.TCP,
        sshAuthType = SshAuthType.KEY, resolverMode = ResolverMode.ROUND_ROBIN, socksUsername = "user",
        socksPassword = "secret", isLocked = true, expirationDate = 4_000_000_000_000L, boundDeviceId = "dev-1",
        vlessSni = "sni.test", fakeDecoyHost = "decoy.test", tcpMaxSeg = 1200, soarTcpMode = "off",
    )

    @Test
    fun profileRoundTripsThroughTheDatabaseWithOrderPinAndActiveFlags() = runBlocking {
        val first = repository.insert(sample)
        val second = repository.insert(sample.copy(name = "Work", socksUsername = null, socksPassword = null))

        val stored = repository.getProfiles().first()
        assertEquals(listOf("Home", "Work"), stored.map { it.name })
        val home = stored[0]
        // Storage fills in the id, the timestamps and sortOrder, so those are copied from the
        // stored row; every other field must match sample exactly. sortOrder 0 shows that the
        // first insert takes the first place.
        assertEquals(sample.copy(id = first, createdAt = home.createdAt, updatedAt = home.updatedAt, sortOrder = 0), home)
        assertNull(stored[1].socksUsername)
        assertNull(stored[1].socksPassword)

        // Making one profile active clears the flag on the other, so afterwards only first reads
        // as active.
        repository.setActiveProfile(second)
        assertEquals(second, repository.getActiveProfile().first()?.id)
        repository.setActiveProfile(first)
        assertEquals(listOf(true, false), repository.getProfiles().first().map { it.isActive })

        // Pinning puts Work ahead of Home although it was inserted later. The second toggle unpins
        // it, so the order that follows comes from updateProfileOrder alone.
        repository.dao.togglePinned(second)
        assertEquals(listOf("Work", "Home"), repository.getProfiles().first().map { it.name })
        repository.dao.togglePinned(second)
        repository.updateProfileOrder(listOf(second, first))
        assertEquals(listOf("Work", "Home"), repository.getProfiles().first().map { it.name })

        // delete reports its outcome through a Result instead of throwing.
        assertTrue(repository.delete(second).isSuccess)
        assertEquals(listOf(first), repository.getProfiles().first().map { it.id })
    }

    @Test
    fun theProfileListFollowsChanges() = runBlocking {
        // Started before the inserts and waiting for a list of three, so it passes only if the
        // flow emits again after the rows are added.
        val three = async { repository.getProfiles().first { it.size == 3 } }
        // Lets the async collector start and subscribe before the first insert.
        delay(100)
        repeat(3) { repository.insert(sample.copy(name = "P$it")) }
        // withTimeout makes the test fail instead of hang if the flow never reaches three
        // profiles.
        assertEquals(listOf("P0", "P1", "P2"), withTimeout(5_000) { three.await() }.map { it.name })
    }

    @Test
    fun malformedOrNullResolverJsonAndBlankCredentialsLoadAsEmptyAndNull() = runBlocking {
        val id = repository.insert(sample)
        val db = (graph.provideDatabaseProvider.get() as SelriRixDatabase).openHelper.writableDatabase
        // Raw SQL writes values the mapper would never produce: broken JSON, the JSON literal
        // null, a whitespace-only username and an empty password.
        db.execSQL(
            "UPDATE server_profiles SET resolversJson = ?, defaultResolversJson = ?, socksUsername = ?, socksPassword = ? WHERE id = ?",
            arrayOf<Any>("[{not json", "null", "   ", "", id),
        )
        val loaded = repository.getProfileById(id)!!
        // Both unreadable resolver lists load as empty instead of failing the read.
        assertEquals(emptyList<DnsResolver>(), loaded.resolvers)
        assertEquals(emptyList<DnsResolver>(), loaded.defaultResolvers)
        assertNull(loaded.socksUsername)
        assertNull(loaded.socksPassword)
    }

    @Test
    fun toDomainListKeepsInputOrder() {
        val mapper = graph.profileMapperProvider.get() as ProfileMapper
        val entities = listOf("c", "a", "b").map { mapper.toEntity(sample.copy(name = it)) }
        // The mapper keeps the input order and does not sort by name.
        assertEquals(listOf("c", "a", "b"), mapper.toDomainList(entities).map { it.name })
    }

    @Test
    fun chainsKeepTheirProfilesOrderAndActiveFlag() = runBlocking {
        val chains = graph.chainRepositoryImplProvider.get() as ChainRepository
        // The chain's profile ids are kept in the order given, 3 before 1, not sorted; no profiles
        // are inserted for these ids.
        val a = chains.insertChain(ProfileChain(name = "A", profileIds = listOf(3L, 1L)))
        val b = chains.insertChain(ProfileChain(name = "B", profileIds = listOf(2L)))
        chains.setActiveChain(b)
        assertEquals("B", chains.getActiveChain().first()?.name)
        chains.updateChainOrder(listOf(b, a))
        assertEquals(listOf(listOf(2L), listOf(3L, 1L)), chains.getChains().first().map { it.profileIds })
        chains.deleteChain(b)
        // Deleting the active chain leaves no active chain.
        assertNull(chains.getActiveChain().first())
    }

    @Test
    fun anOlderDatabaseIsBroughtToVersion44KeepingItsRows() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Builds a bare version-12 database file named slipstream_database, with one profile row,
        // outside Room, so the app must open and upgrade it.
        val old = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(app).name("slipstream_database")
                .callback(object : SupportSQLiteOpenHelper.Callback(12) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE server_profiles (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL, domain TEXT NOT NULL)")
                        db.execSQL("INSERT INTO server_profiles (name, domain) VALUES (?, ?)", arrayOf("Old", "old.test"))
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build(),
        )
        // Opening forces the file to be created, and closing frees it for Room.
        old.writableDatabase
        old.close()

        // A new component is built so that its database is opened on this file, not taken from the
        // graph already made for this test.
        val fresh = DaggerSelriRixApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule(app)).build()
        val migrated = (fresh.profileRepositoryImplProvider.get() as ProfileRepositoryImpl).getProfiles().first().single()
        assertEquals("Old", migrated.name)
        // The columns added by the upgrade load as the ServerProfile defaults, so the old row
        // equals a default profile with only id, name and domain set.
        assertEquals(ServerProfile().copy(id = migrated.id, name = "Old", domain = "old.test"), migrated)
        // The chains table exists after the upgrade and starts out empty.
        assertTrue((fresh.chainRepositoryImplProvider.get() as ChainRepository).getChains().first().isEmpty())
    }

    @Test
    fun aProfileExpiresOnlyOnceItsDateHasPassed() {
        // A default profile has no expiry date. A date one second in the past is expired; a date
        // one minute ahead is not.
        assertTrue(!ServerProfile().isExpired())
        assertTrue(ServerProfile(expirationDate = System.currentTimeMillis() - 1_000).isExpired())
        assertTrue(!ServerProfile(expirationDate = System.currentTimeMillis() + 60_000).isExpired())
    }
}
