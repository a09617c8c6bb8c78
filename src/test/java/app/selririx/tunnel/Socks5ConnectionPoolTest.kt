/*
 * Exercises Socks5ConnectionPool against a real TunnelEngine listener and against scripted SOCKS5
 * servers on loopback. connectTo performs the SOCKS5 handshake, retries a failed attempt after a
 * pause for up to three attempts, and returns the connected socket or null; start pre-opens
 * poolSize sockets and stop closes them. Every socket, server and engine is recorded in open and
 * closed in tearDown after the coroutine scope is cancelled. Failures are counted from the
 * DirectPool log tag.
 */
package app.selririx.tunnel

import engine.TunnelEngine
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** SOCKS5 dialling through the tunnel engine's local listener, and the pre-warmed pool. */
@RunWith(RobolectricTestRunner::class)
class Socks5ConnectionPoolTest {
    private val loopback = InetAddress.getByName("127.0.0.1")
    /**
     * SupervisorJob keeps one failing child from cancelling the others; the scope is cancelled
     * after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Copy-on-write because accept threads add sockets while tearDown may iterate.
     */
    private val open = CopyOnWriteArrayList<AutoCloseable>()

    @After
    fun tearDown() {
        scope.cancel()
        open.forEach { runCatching { it.close() } }
    }

    private fun <T : AutoCloseable> keep(c: T) = c.also { open += it }
    private fun freePort() = ServerSocket(0, 1, loopback).use { it.localPort }
    /**
     * With port 0 the engine's actual port is read back from localPort.
     */
    private fun engine(port: Int = 0) = TunnelEngine("127.0.0.1", port).also { it.start(); open += AutoCloseable(it::stop) }
    private fun warnings(text: String) = ShadowLog.getLogsForTag("DirectPool").count { text in it.msg }

    /** Listener serving each connection with [serve] on its own thread. */
    private fun listen(host: InetAddress, serve: (Socket) -> Unit): ServerSocket {
        val server = keep(ServerSocket(0, 50, host))
        thread(isDaemon = true) {
            while (true) {
                // accept throws once tearDown closes the server, which ends the loop.
                val c = try { keep(server.accept()) } catch (e: IOException) { break }
                // Each connection gets its own daemon thread; errors in serve are swallowed and
                // the socket is closed afterwards.
                thread(isDaemon = true) { c.use { runCatching { serve(it) } } }
            }
        }
        return server
    }

    private fun echo(host: InetAddress) = listen(host) { it.getInputStream().copyTo(it.getOutputStream()) }

    /** A SOCKS5 listener that plays back [reply] and keeps the line open until the client closes. */
    private fun scripted(vararg reply: Int) = listen(loopback) {
        // The reply is written at once without reading the client's greeting; readBytes then
        // blocks until the client closes.
        it.getOutputStream().write(ByteArray(reply.size) { i -> reply[i].toByte() })
        it.getInputStream().readBytes()
    }.localPort

    private fun roundTrip(socket: Socket, text: String): String {
        // A 3 s read timeout makes a stuck tunnel fail the test instead of hanging it.
        socket.soTimeout = 3000
        socket.getOutputStream().write(text.toByteArray())
        // Reads exactly as many bytes as the text has characters, which holds for ASCII text.
        return ByteArray(text.length).also { DataInputStream(socket.getInputStream()).readFully(it) }.decodeToString()
    }

    @Test
    fun connectToReachesIpv4AndIpv6TargetsThroughTheListener() = runBlocking {
        val pool = Socks5ConnectionPool(engine().localPort, scope = scope, connectionTimeout = 4000)
        val v4 = echo(loopback)
        pool.connectTo(loopback, v4.localPort, 1)!!.use {
            // The handshake leaves no read timeout on the returned socket.
            assertEquals(0, it.soTimeout)
            assertEquals("over v4", roundTrip(it, "over v4"))
        }
        val v6Host = InetAddress.getByName("::1")
        val v6 = echo(v6Host)
        pool.connectTo(v6Host, v6.localPort, 2)!!.use { assertEquals("over v6", roundTrip(it, "over v6")) }
    }

    @Test
    fun aFailedAttemptIsRetriedAfterAPause() = runBlocking {
        val port = freePort()
        val pool = Socks5ConnectionPool(port, scope = scope, connectionTimeout = 4000)
        val target = echo(loopback)
        val dial = async(Dispatchers.IO) { pool.connectTo(loopback, target.localPort, 3) }
        val end = System.currentTimeMillis() + 5000
        // Polls every 20 ms, for at most 5 s, until the first failed attempt has been logged.
        while (warnings("[3] SOCKS5: Failed to connect to slipstream") == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        engine(port) // the listener comes up during the 1 s pause
        dial.await()!!.use { assertEquals("late", roundTrip(it, "late")) }
        // Exactly one failure logged means the second attempt succeeded.
        assertEquals(1, warnings("[3] SOCKS5: Failed to connect to slipstream"))
    }

    @Test
    fun refusedConnectOrAuthGivesNullAfterThreeAttempts() = runBlocking {
        val pool = Socks5ConnectionPool(engine().localPort, scope = scope, connectionTimeout = 4000)
        // Method 0xFF in the method reply means no acceptable method; as a signed byte it is
        // logged as -1.
        val noAuthPool = Socks5ConnectionPool(scripted(5, 0xFF), scope = scope, connectionTimeout = 4000)
        // The engine's connect to a freshly closed port is refused, which gives reply status 5.
        val refused = async { pool.connectTo(loopback, freePort(), 4) }
        val unauthorised = async { noAuthPool.connectTo(loopback, 80, 5) }
        assertNull(refused.await())
        assertNull(unauthorised.await())
        // Three attempts, each logged once, before connectTo gives up with null.
        assertEquals(3, warnings("[4] SOCKS5: Connect failed with status 5: connection refused"))
        assertEquals(3, warnings("[5] SOCKS5: Auth rejected (ver=5, method=-1)"))
    }

    @Test
    fun boundAddressOfIpv6OrDomainTypeIsConsumedBeforeTheData() = runBlocking {
        // Method reply 5,0, then a success reply with address type 4 (IPv6): 16 address bytes and
        // 2 port bytes, all zero, then the data "hi".
        val v6 = scripted(5, 0, 5, 0, 0, 4, *IntArray(18), 'h'.code, 'i'.code)
        // Address type 3 (domain): a length byte 2, "ab", port bytes 0,80 (port 80), then "hi";
        // the data reads as "hi" only if exactly the bound-address bytes were consumed.
        val domain = scripted(5, 0, 5, 0, 0, 3, 2, 'a'.code, 'b'.code, 0, 80, 'h'.code, 'i'.code)
        for (port in listOf(v6, domain)) {
            val socket = Socks5ConnectionPool(port, scope = scope, connectionTimeout = 4000).connectTo(loopback, 80, 6)
            assertNotNull(socket)
            socket!!.use { assertEquals("hi", ByteArray(2).also { b -> DataInputStream(it.getInputStream()).readFully(b) }.decodeToString()) }
        }
    }

    /** Connections the listener accepts within [windowMs], up to [max]. */
    private fun accepted(server: ServerSocket, windowMs: Long, max: Int = Int.MAX_VALUE): List<Socket> {
        val got = mutableListOf<Socket>()
        val end = System.currentTimeMillis() + windowMs
        while (got.size < max) {
            // Each accept waits only for the time left in the window: with a 1500 ms window and
            // 1200 ms gone the timeout is 300 ms, and no time left ends the loop.
            server.soTimeout = (end - System.currentTimeMillis()).toInt().takeIf { it > 0 } ?: break
            got += try { keep(server.accept()) } catch (e: SocketTimeoutException) { break }
        }
        return got
    }

    private fun isOpen(s: Socket) = try {
        s.soTimeout = 100
        // -1 means the peer closed the socket; a read timeout after 100 ms means it is still open
        // and idle.
        s.getInputStream().read() != -1
    } catch (e: SocketTimeoutException) {
        true
    }

    @Test
    fun startPrewarmsThePoolAndStopClosesIt() {
        val server = keep(ServerSocket(0, 50, loopback))
        // A plain TCP server is enough to see the pool's connections arrive.
        val pool = Socks5ConnectionPool(server.localPort, poolSize = 2, scope = scope)
        pool.start()
        val pooled = accepted(server, 1500, max = 2)
        assertEquals(2, pooled.count(::isOpen))
        pool.stop()
        assertEquals(0, pooled.count(::isOpen))
        // After stop the pool opens no replacements that stay open within 700 ms.
        assertEquals(0, accepted(server, 700).count(::isOpen))
    }

    @Test
    fun aPoolStartedBeforeItsListenerFillsUpOnceTheListenerIsUp() {
        val port = freePort()
        val pool = Socks5ConnectionPool(port, poolSize = 2, scope = scope, verboseLogging = true)
        pool.start()
        val end = System.currentTimeMillis() + 3000
        // Waits up to 3 s until both pooled sockets have failed to connect once.
        while (ShadowLog.getLogsForTag("DirectPool").count { it.msg.startsWith("Failed to create pooled socket") } < 2 &&
            System.currentTimeMillis() < end) Thread.sleep(20)
        val server = keep(ServerSocket(port, 50, loopback))
        // Once the listener is up, both pooled sockets connect.
        assertEquals(2, accepted(server, 3000, max = 2).count(::isOpen))
        pool.stop()
    }
}
