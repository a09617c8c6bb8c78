package app.selririx

import app.selririx.domain.model.ServerProfile
import app.selririx.domain.model.TunnelType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZzUiownScratchTest {
    @Test
    fun walk() {
        val s = Screen(ServerProfile(name = "Alpha", tunnelType = TunnelType.SSH, sshHost = "127.0.0.1", sshPort = 1),
            ServerProfile(name = "Beta", domain = "example.org"))
        s.until("load") { !s.state.isLoading && s.state.profiles.size == 2 }
        s.tree.findOrNull("OK")?.click(); s.idle()
        println("=====TREE1\n" + s.tree.print())
        s.click("SelriRix"); println("=====HELP\n" + s.tree.allText()); s.click("OK")
        println("no info")
        s.tree.findAll("Delete")[0].click(); s.idle(); println("=====DEL\n" + s.tree.allText())
        s.tree.findExact("Delete").click(); s.idle()
        s.until("deleted") { s.state.profiles.size == 1 }
        println("=====AFTERDEL\n" + s.tree.allText())
        s.tree.find("Export").click(); s.idle(); println("=====EXPORT\n" + s.tree.print())
        s.tree.find("Protect with password").toggle(); s.idle(); println("=====EXPORT2\n" + s.tree.allText())
        s.tree.findExact("Cancel").click(); s.idle()
        s.click("More options"); println("=====MENU\n" + s.tree.allText())
        s.click("Import"); println("=====IMPORT\n" + s.tree.print())
        s.tree.find("Profile text").type("garbage"); s.idle()
        s.tree.findExact("Import").click(); s.idle(); s.idle()
        println("=====AFTERIMPORT\n" + s.tree.allText())
        s.click("More options"); s.click("Export all"); println("=====EXPALL\n" + s.tree.allText())
        s.tree.findExact("Export").click(); s.idle(); println("=====EXPTEXT\n" + s.tree.allText())
        s.click("Copy"); println("=====COPIED\n" + s.tree.allText())
    }
}
