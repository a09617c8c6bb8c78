/*
 * Starts the app with no seeded profiles and waits until the main state has finished loading. It
 * then prints the tree, so the output shows the loaded screen and not the loading one.
 */
package app.selririx

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start (README): Robolectric hosts MainActivity, which composes the main screen; its tree is printed. */
@RunWith(RobolectricTestRunner::class)
class StartMain {
    @Test
    fun start() {
        val screen = Screen()
        screen.until("the profiles to load") { !screen.state.isLoading }
        println(screen.tree.print())
    }
}
