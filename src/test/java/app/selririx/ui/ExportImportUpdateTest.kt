package app.selririx.ui

import android.content.Intent
import app.selririx.Screen
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update notice (job 21): its download, served from 127.0.0.1, ends in the installer; Later dismisses it. */
@RunWith(RobolectricTestRunner::class)
class ExportImportUpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requests = AtomicInteger()

    @After
    fun stop() = server.stop(0)

    /** Serves the package (or a 404 for null) and offers it as the available update, as the update check would. */
    private fun offered(apk: ByteArray?): Screen {
        server.createContext("/app.apk") { ex ->
            requests.incrementAndGet()
            ex.sendResponseHeaders(if (apk == null) 404 else 200, apk?.size?.toLong() ?: -1L)
            ex.responseBody.use { out -> apk?.let { out.write(it) } }
        }
        server.start()
        val s = screen()
        val ui = s.activity.viewModel.uiState
        val url = "http://127.0.0.1:${server.address.port}/app.apk"
        ui.value = MainUiState.copy(ui.value, null, null, null, false, false, 0, null, null, null, null, false, null, null,
            null, null, null, false, null, 0, 0, 0, 0, null, false, null, 0, update.UpdateInfo("9.9", url), null, null,
            (1 shl 29) - 1 - (1 shl 26))
        s.waitFor("Version 9.9 is available. You are on 2.5.6-lite.")
        return s
    }

    @Test
    fun downloadFetchesThePackageThenStartsTheInstaller() {
        val apk = ByteArray(4096) { it.toByte() }
        val s = offered(apk)
        s.click("Download")
        var install: Intent? = null
        s.until("install intent") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertArrayEquals(apk, File(install!!.data!!.path!!).readBytes())
        assertNull(s.state.availableUpdate)
    }

    @Test
    fun laterDismissesTheNoticeWithoutDownloading() {
        val s = offered(ByteArray(1))
        s.click("Later")
        s.until("notice gone") { !s.tree.has("Version 9.9") }
        assertNull(s.state.availableUpdate)
        assertEquals(0, requests.get())
    }

    @Test
    fun failedDownloadIsReported() {
        val s = offered(null)
        s.click("Download")
        s.waitFor("Update download failed")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
