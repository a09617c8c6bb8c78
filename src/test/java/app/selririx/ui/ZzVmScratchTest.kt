package app.selririx.ui

import app.selririx.Screen
import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ZzVmScratchTest {
    @Test
    fun screen() {
        val server = ServerSocket(0)
        val s = Screen(ServerProfile(name = "Alpha", tunnelType = TunnelType.SSH, sshHost = "127.0.0.1", sshPort = server.localPort),
            ServerProfile(name = "Beta", domain = "example.org"),
            ServerProfile(name = "Gamma", tunnelType = TunnelType.NAIVE))
        s.waitFor("Alpha")
        s.click("OK")
        println("ABOUT " + s.state.showFirstLaunchAbout)
        // row ping of Alpha
        s.tree.find("Alpha").ancestor("Card").find("Ping").click()
        s.until("ping") { s.state.pingResults.size == 1 && s.state.pingResults.values.first() !is app.selririx.domain.model.PingResult.Pending }
        println("PING1 " + s.state.pingResults)
        // select Beta (row tap)
        s.tree.find("Beta").ancestor("Card").click()
        s.until("active") { s.state.activeProfile?.name == "Beta" }
        println("ACTIVE " + s.state.activeProfile?.name)
        // pin Gamma
        s.tree.find("Gamma").ancestor("Card").find("Pin").click()
        s.until("pinned") { s.state.profiles.first().let { (it as ServerProfile).name == "Gamma" } }
        println("ORDER " + s.state.profiles.map { (it as ServerProfile).name })
        // ping all
        s.click("More options")
        println(s.tree.find("More options").ancestor("Box").print())
        s.click("Ping")
        println("RUNNING " + s.state.isPingRunning)
        s.until("ping all") { !s.state.isPingRunning }
        println("PINGALL " + s.state.pingResults + " global=" + s.state.pingingViaGlobalDns)
        println(s.tree.print())
        server.close()
    }
}
