/*
 * Checks the dependency graph that SelriRixApp.component returns for the application.
 * SwitchingProvider picks what to build by an integer id, 0 to 13 in the order of expected, and
 * fails for any other id. The test also checks which objects the graph keeps as a single instance,
 * and that component hands back the same graph on each call.
 */
package app.selririx

import app.selririx.data.local.database.ChainDao
import app.selririx.data.local.database.ProfileDao
import app.selririx.data.local.database.SelriRixDatabase
import app.selririx.data.mapper.ProfileMapper
import com.google.gson.Gson
import data.ChainRepositoryImpl
import data.ProfileRepositoryImpl
import data.ResolverScannerRepositoryImpl
import data.VpnRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scan.ScanCache
import scan.ScanConfig
import service.NetworkMonitor
import service.VpnController
import settings.AppSettings

/** SwitchingProvider and the singleton graph. */
@RunWith(RobolectricTestRunner::class)
class GraphTest {
    private val graph = SelriRixApp.component(RuntimeEnvironment.getApplication())

    @Test
    fun eachIdBuildsItsObjectAndTheGraphKeepsOne() {
        val expected = listOf(
            AppSettings::class, ProfileRepositoryImpl::class, ProfileDao::class, SelriRixDatabase::class,
            ProfileMapper::class, Gson::class, VpnController::class, VpnRepositoryImpl::class,
            ResolverScannerRepositoryImpl::class, ChainRepositoryImpl::class, ChainDao::class, ScanConfig::class,
            ScanCache::class, NetworkMonitor::class,
        )
        // The list index is the id, so reordering expected changes which id each type is checked
        // against.
        expected.forEachIndexed { id, type ->
            assertTrue("id $id", type.java.isInstance(SwitchingProvider(graph, id).get()))
        }
        // ScanConfig (id 11) is built anew on each get, while the database and the profile
        // repository below come back as the same object.
        assertNotSame(SwitchingProvider(graph, 11).get(), SwitchingProvider(graph, 11).get())
        assertSame(graph.provideDatabaseProvider.get(), graph.provideDatabaseProvider.get())
        assertSame(graph.profileRepositoryImplProvider.get(), graph.profileRepositoryImplProvider.get())
        assertSame(graph, SelriRixApp.component(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun anUnknownIdThrowsAssertionErrorWithTheId() {
        // -1 and 14 lie just outside the 0 to 13 range.
        for (id in listOf(-1, 14)) {
            val error = runCatching { SwitchingProvider(graph, id).get() }.exceptionOrNull()
            assertTrue(error is AssertionError)
            // The message is the bare id, for example "14".
            assertEquals(id.toString(), error!!.message)
        }
    }
}
