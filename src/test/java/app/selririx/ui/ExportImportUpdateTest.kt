/*
 * Runs the update check against a local ReleaseServer that serves files from a folder under
 * filesDir. Each test writes release.json, and app.apk unless the package is null, then points
 * AppSettings.updateCheckUrl at the server. Only after that does it build a Screen, so the check
 * at start sees them; that order is required. The tests cover a download that ends in an install
 * intent whose content Uri yields the exact bytes, Later making no further request, a missing
 * package reported as a failed download, and a current or unreadable record giving no offer and no
 * error. server.requests records request paths, and the server is closed after every test.
 */
package app.selririx.ui

import android.Manifest
import android.content.ContentProvider
import android.content.Intent
import app.selririx.Screen
import app.selririx.SelriRixApp
import java.io.File
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.w3c.dom.Element
import release.ReleaseServer
import settings.AppSettings

/**
 * The update: the check at start reads the release record from the server the settings name (127.0.0.1)
 * and offers the update; its download ends in the installer, handed the package at a content Uri; Later dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
class ExportImportUpdateTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder is created up front so the server can be built over it before any file is
     * written.
     */
    private val folder = File(app.filesDir, "release").apply { mkdirs() }
    private val server = ReleaseServer(folder)
    /**
     * The path resolves against the working directory, so these tests expect to run from the
     * module directory.
     */
    private val manifest = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(File("src/main/AndroidManifest.xml")).documentElement

    @After
    fun stop() = server.close()

    /** Publishes the release record (and the package, unless null), then starts the app. */
    private fun started(version: String, apk: ByteArray?): Screen {
        // downloadUrl points back at the same server, so the download asks for app.apk from the
        // folder; when apk is null that file is never written and the request fails.
        File(folder, "release.json").writeText("""{"latestVersion":"$version","downloadUrl":"${server.url("app.apk")}"}""")
        apk?.let { File(folder, "app.apk").writeBytes(it) }
        (SelriRixApp.component(app).preferencesDataStoreProvider.get() as AppSettings).updateCheckUrl = server.url("release.json")
        return Screen()
    }

    /** Installs the content providers the manifest declares, as the system does (Robolectric reads no components here). */
    private fun installProviders() {
        // Each provider class is loaded by its android:name and registered under its
        // android:authorities, so the manifest must give fully qualified class names for
        // Class.forName to resolve.
        val providers = manifest.getElementsByTagName("provider")
        for (i in 0 until providers.length) {
            val provider = providers.item(i) as Element
            Robolectric.setupContentProvider(Class.forName(provider.getAttribute("android:name")).asSubclass(ContentProvider::class.java),
                provider.getAttribute("android:authorities"))
        }
    }

    /**
     * 9.9 differs from the running version, so the notice must appear before the returned Screen
     * is used.
     */
    private fun offered(apk: ByteArray?): Screen =
        started("9.9", apk).apply { waitFor("Version 9.9 is available. You are on 2.5.6-lite.") }

    @Test
    fun downloadFetchesThePackageThenStartsTheInstaller() {
        // The values run 0..255 and wrap through toByte, so a truncated or reordered copy fails
        // assertArrayEquals.
        val apk = ByteArray(4096) { it.toByte() }
        val s = offered(apk)
        s.click("Download")
        var install: Intent? = null
        // The download runs asynchronously, so the next started activity is polled until one
        // arrives.
        s.until("install intent") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("content", install!!.data!!.scheme)
        // Providers are installed only now, just before the install Uri is opened through the
        // content resolver.
        installProviders()
        assertArrayEquals(apk, app.contentResolver.openInputStream(install!!.data!!)!!.use { it.readBytes() })
        // The manifest must declare REQUEST_INSTALL_PACKAGES, and the offered update is cleared
        // once the installer is started.
        assertTrue(manifest.getElementsByTagName("uses-permission").let { list ->
            (0 until list.length).any { (list.item(it) as Element).getAttribute("android:name") == Manifest.permission.REQUEST_INSTALL_PACKAGES } })
        assertNull(s.state.availableUpdate)
    }

    @Test
    fun laterDismissesTheNoticeWithoutDownloading() {
        val s = offered(ByteArray(1))
        s.click("Later")
        s.until("notice gone") { !s.tree.has("Version 9.9") }
        assertNull(s.state.availableUpdate)
        // Only the record was requested, so Later downloaded nothing.
        assertEquals(listOf("/release.json"), server.requests)
    }

    @Test
    fun failedDownloadIsReported() {
        val s = offered(null)
        s.click("Download")
        s.waitFor("Update download failed")
        // A failed download must start no installer.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** A record of the running version offers nothing; one that can't be read neither, and stays silent (no crash, no error). */
    @Test
    fun checkOffersNothingForTheRunningVersionOrAFailedRead() {
        val crashes = ArrayList<Throwable>()
        // Any exception thrown on this thread during the checks is collected, and the final
        // assertEquals reports it.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val current = started("2.5.6-lite", null)
        current.until("the check") { server.requests.size == 1 }
        // With the record deleted, the second Screen's check cannot read it; a request count of 2
        // proves that check ran.
        File(folder, "release.json").delete()
        val failed = Screen()
        failed.until("the failed check") { server.requests.size == 2 }
        // Extra idling gives the first screen time to process a late result before the handler is
        // reset and the states are compared.
        repeat(20) { current.idle() }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), crashes)
        for (s in listOf(current, failed)) {
            assertNull(s.state.availableUpdate)
            assertNull(s.state.error)
            assertFalse(s.tree.has("is available"))
        }
    }
}
