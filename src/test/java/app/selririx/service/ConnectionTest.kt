package app.selririx.service

import android.content.Intent
import app.selririx.Screen
import app.selririx.domain.model.ConnectionState
import app.selririx.domain.model.ServerProfile
import java.net.ServerSocket
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    private fun freePort() = ServerSocket(0).use { it.localPort }

    @Test
    fun scratch() {
        val s = Screen(ServerProfile(name = "Alpha", tcpListenHost = "127.0.0.1", tcpListenPort = freePort()))
        s.waitFor("Alpha")
        s.click("OK")
        s.tree.findKind("FloatingActionButton")[0].click()
        println("=====TREE2\n" + s.tree.print())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        println("STARTED " + app.peekNextStartedService())
    }
}
