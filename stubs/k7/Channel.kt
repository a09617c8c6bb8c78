// Stands in for kotlinx.coroutines.channels.Channel (close as b).
package k7

import kotlinx.coroutines.channels.Channel

open class i_2 @JvmOverloads constructor(private val ch: Channel<Any?> = Channel(Channel.UNLIMITED)) : Channel<Any?> by ch {
    fun b(cause: Throwable?): Boolean = ch.close(cause)
}
