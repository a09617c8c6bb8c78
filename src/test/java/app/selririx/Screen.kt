/*
 * Builds the test host in property order: it takes the application graph, inserts the given
 * profiles, and only then starts MainActivity, so the screen's first load already sees them. tree,
 * until, waitFor and click all run the main looper before they look, so callers read the tree only
 * after pending UI work has run.
 */
package app.selririx

import android.os.Looper
import app.selririx.domain.model.ServerProfile
import app.selririx.presentation.MainActivity
import app.selririx.ui.MainUiState
import data.ProfileRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renderer.Node

/**
 * The tests' host: seeds the database, starts MainActivity as the system would, and works its main screen through the
 * stand-in renderer's tree, as a person taps and types.
 */
class Screen(vararg profiles: ServerProfile) {
    val graph: DaggerSelriRixApp_HiltComponents_SingletonC.SingletonCImpl =
        SelriRixApp.component(RuntimeEnvironment.getApplication())
    val repository = graph.profileRepositoryImplProvider.get() as ProfileRepositoryImpl
    /**
     * The ids follow the order of the profiles passed in.
     */
    val ids: List<Long> = runBlocking { profiles.map { repository.insert(it) } }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()
    val state: MainUiState get() = activity.viewModel.uiState.value

    /** The tree as it stands once pending work has run. */
    val tree: Node
        get() {
            idle()
            return activity.host.root()
        }

    fun idle() {
        // Several rounds with short sleeps give work finished on other threads time to post back
        // to the main looper before the next round runs it.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Waits (up to five seconds) until the condition holds, running the main looper meanwhile. */
    fun until(what: String, condition: () -> Boolean) {
        // Polls for 5000 ms of wall-clock time; each pass idles first, so the condition is checked
        // against an up-to-date tree.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
        }
        // The message carries the printed tree, so a failing test shows what was on screen.
        throw AssertionError("timed out waiting for $what in\n${tree.print()}")
    }

    fun waitFor(text: String): Node {
        // Reads root() directly because until has just idled; tree then idles once more before
        // find.
        until(text) { activity.host.root().has(text) }
        return tree.find(text)
    }

    fun click(text: String): Screen {
        waitFor(text).click()
        idle()
        // Returns this so that clicks can be chained.
        return this
    }
}
