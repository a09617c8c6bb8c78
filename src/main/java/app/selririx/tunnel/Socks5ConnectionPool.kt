/*
 * Opens TCP connections to a SOCKS5 listener on the loopback interface at the configured port,
 * then runs a no-authentication SOCKS5 CONNECT handshake for an IPv4 or IPv6 target and returns
 * the socket ready for payload, or null. Each public connect request is passed to a retry loop,
 * which calls a single-attempt handshake up to three times; that handshake uses a helper that
 * reads an exact number of bytes. Separately, a bounded queue holds plain loopback sockets that
 * have not done a handshake. A start call fills the queue and then tops it up every 500 ms until
 * stop. The running flag shared by start, stop and the queue filler decides whether new sockets
 * are kept or closed.
 */
package app.selririx.tunnel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Pre-warmed connection pool for direct SOCKS5 mode.
 * Connects to slipstream's SOCKS5 port.
 */
class Socks5ConnectionPool(
    private val slipstreamPort: Int,
    private val poolSize: Int = 3,
    private val scope: CoroutineScope,
    private val bufferSize: Int = 524288,
    private val connectionTimeout: Int = 30000,
    private val verboseLogging: Boolean = false
) {
    companion object {
        private const val TAG = "DirectPool"
    }

    /**
     * Queue entry that records its creation time in milliseconds so that stale sockets can be
     * dropped by age.
     */
    data class PooledSocket(
        val socket: Socket,
        val createdAt: Long = System.currentTimeMillis()
    ) {
        fun isValid(): Boolean {
            val age = System.currentTimeMillis() - createdAt
            // Valid means open, connected and younger than 120000 ms, so a socket created 119 s
            // ago passes and one created 121 s ago is discarded.
            return !socket.isClosed && socket.isConnected && age < 120000
        }
    }

    // Thread-safe queue for direct sockets
    private val pool = LinkedBlockingQueue<PooledSocket>(poolSize)
    /**
     * Set by start and cleared by stop; tryAddConnection and the replenish loop read it to decide
     * whether to keep working.
     */
    private val isRunning = AtomicBoolean(false)
    /**
     * Kept so that stop can cancel the replenish loop.
     */
    private var replenishJob: Job? = null

    /**
     * Try to connect via SOCKS5, with retry logic for transient failures.
     * Returns the connected socket on success, null on failure.
     */
    private suspend fun connectViaSocks5(address: InetAddress, port: Int, streamId: Long): Socket? {
        // Worst case adds two 1000 ms pauses on top of the timeouts of the three attempts.
        val maxRetries = 3  // 3 total attempts (initial + 2 retries)
        for (attempt in 1..maxRetries) {
            // Each attempt builds and connects a brand-new socket, and a failed attempt has
            // already closed its own socket.
            val socket = tryConnectViaSocks5(address, port, streamId, attempt)
            if (socket != null) {
                return socket
            }

            // Retry after brief delay for transient failures
            if (attempt < maxRetries) {
                if (verboseLogging) {
                    AppLog.debug(TAG, "[$streamId] SOCKS5: Retrying connection (attempt ${attempt + 1}/$maxRetries)")
                }
                // Brief delay before retry
                kotlinx.coroutines.delay(1000)
            }
        }
        return null
    }

    /**
     * Get a pre-connected socket from the pool, or null if none available.
     */
    private fun getPooledSocket(): Socket? {
        while (true) {
            // poll does not block and returns null once the queue is empty, which ends the search.
            val pooled = pool.poll() ?: return null
            // Invalid entries are closed and skipped, so one call can drain several stale sockets
            // before it returns a good one or null.
            if (pooled.isValid()) {
                if (verboseLogging) AppLog.info(TAG, "Got pooled socket (${pool.size} remaining)")
                return pooled.socket
            } else {
                // Socket too old or closed, close it
                try { pooled.socket.close() } catch (_: Exception) {}
            }
        }
    }

    /**
     * Try to connect to a target address via SOCKS5 through slipstream.
     */
    suspend fun connectTo(address: InetAddress, port: Int, streamId: Long): Socket? {
        // Null here means all three handshake attempts failed, and the reasons have already been
        // logged as warnings.
        return connectViaSocks5(address, port, streamId)
    }

    /**
     * Try to connect via SOCKS5 proxy to the target.
     * Returns the connected socket on success, null on failure.
     */
    private suspend fun tryConnectViaSocks5(address: InetAddress, port: Int, streamId: Long, attempt: Int): Socket? {
        val socks5Port = slipstreamPort

        if (attempt == 1 && verboseLogging) {
            AppLog.debug(TAG, "[$streamId] SOCKS5: Connecting to slipstream at 127.0.0.1:$socks5Port")
        }

        // Socket options are set before connect, so the buffer sizes apply from the start of the
        // connection.
        val socket = Socket()
        socket.tcpNoDelay = true
        socket.keepAlive = true
        socket.sendBufferSize = bufferSize
        socket.receiveBufferSize = bufferSize

        try {
            withContext(Dispatchers.IO) {
                // Uses half the configured timeout, which is 15000 ms with the default 30000. This
                // failure is caught separately from the handshake so that the log says the
                // listener itself was unreachable.
                socket.connect(InetSocketAddress("127.0.0.1", socks5Port), connectionTimeout / 2)
            }
        } catch (e: Exception) {
            AppLog.warn(TAG, "[$streamId] SOCKS5: Failed to connect to slipstream: ${e.message}")
            try { socket.close() } catch (_: Exception) {}
            return null
        }

        return withContext(Dispatchers.IO) {
            try {
                val inputStream = socket.getInputStream()
                val outputStream = socket.getOutputStream()
                // With the default 30000 this gives 45000 ms. With 10000 it would give 15000,
                // which is raised to the 30000 floor. A stalled read then throws
                // SocketTimeoutException and is handled by the outer catch.
                val socksTimeout = (connectionTimeout * 1.5).toInt().coerceAtLeast(30000)
                socket.soTimeout = socksTimeout

                // SOCKS5 greeting: version 5, 1 auth method, no auth (0x00)
                outputStream.write(byteArrayOf(0x05, 0x01, 0x00))
                outputStream.flush()

                // Read auth response (version + method)
                val authResponse = ByteArray(2)
                // A short count means the stream hit EOF before both bytes arrived.
                if (readFully(inputStream, authResponse) != 2) {
                    AppLog.warn(TAG, "[$streamId] SOCKS5: Failed to read auth response")
                    socket.close()
                    return@withContext null
                }

                // The server must pick method 0x00; any other reply, including 0xFF for no
                // acceptable method, is treated as a rejection.
                if (authResponse[0] != 0x05.toByte() || authResponse[1] != 0x00.toByte()) {
                    AppLog.warn(TAG, "[$streamId] SOCKS5: Auth rejected (ver=${authResponse[0]}, method=${authResponse[1]})")
                    socket.close()
                    return@withContext null
                }

                // Build CONNECT request
                val addrBytes = address.address
                val request: ByteArray
                // InetAddress.address is 4 bytes for IPv4 and 16 for IPv6, so any array that is
                // not 4 bytes long takes the 16-byte path.
                if (addrBytes.size == 4) {
                    // IPv4: ver, cmd, rsv, atyp=1, addr(4), port(2)
                    request = ByteArray(10)
                    request[0] = 0x05  // SOCKS5 version
                    request[1] = 0x01  // CONNECT command
                    request[2] = 0x00  // Reserved
                    request[3] = 0x01  // IPv4 address type
                    System.arraycopy(addrBytes, 0, request, 4, 4)
                    // The port is written big-endian, so port 443 becomes 0x01 then 0xBB.
                    request[8] = (port shr 8).toByte()
                    request[9] = (port and 0xFF).toByte()
                } else {
                    // IPv6: ver, cmd, rsv, atyp=4, addr(16), port(2)
                    request = ByteArray(22)
                    request[0] = 0x05  // SOCKS5 version
                    request[1] = 0x01  // CONNECT command
                    request[2] = 0x00  // Reserved
                    request[3] = 0x04  // IPv6 address type
                    System.arraycopy(addrBytes, 0, request, 4, 16)
                    request[20] = (port shr 8).toByte()
                    request[21] = (port and 0xFF).toByte()
                }
                outputStream.write(request)
                outputStream.flush()

                // Read connect response header
                val responseHeader = ByteArray(4)
                if (readFully(inputStream, responseHeader) != 4) {
                    AppLog.warn(TAG, "[$streamId] SOCKS5: Failed to read connect response")
                    socket.close()
                    return@withContext null
                }

                if (responseHeader[0] != 0x05.toByte()) {
                    AppLog.warn(TAG, "[$streamId] SOCKS5: Invalid version in response: ${responseHeader[0]}")
                    socket.close()
                    return@withContext null
                }

                // Masked so the byte compares as an unsigned value from 0 to 255 rather than a
                // negative number.
                val status = responseHeader[1].toInt() and 0xFF
                if (status != 0x00) {
                    val statusMsg = when (status) {
                        0x01 -> "general SOCKS server failure"
                        0x02 -> "connection not allowed by ruleset"
                        0x03 -> "network unreachable"
                        0x04 -> "host unreachable"
                        0x05 -> "connection refused"
                        0x06 -> "TTL expired"
                        0x07 -> "command not supported"
                        0x08 -> "address type not supported"
                        else -> "unknown error"
                    }
                    AppLog.warn(TAG, "[$streamId] SOCKS5: Connect failed with status $status: $statusMsg")
                    socket.close()
                    return@withContext null
                }

                // Read BND.ADDR and BND.PORT based on ATYP
                val atyp = responseHeader[3].toInt() and 0xFF
                // The bound address and port are read and thrown away. This has to happen so that
                // the next byte the caller reads from the stream is tunneled payload and not
                // leftover reply data.
                when (atyp) {
                    0x01 -> { // IPv4: 4 bytes addr + 2 bytes port
                        val addrPort = ByteArray(6)
                        if (readFully(inputStream, addrPort) != 6) {
                            AppLog.warn(TAG, "[$streamId] SOCKS5: Failed to read full response")
                            socket.close()
                            return@withContext null
                        }
                    }
                    0x04 -> { // IPv6: 16 bytes addr + 2 bytes port
                        val addrPort = ByteArray(18)
                        if (readFully(inputStream, addrPort) != 18) {
                            AppLog.warn(TAG, "[$streamId] SOCKS5: Failed to read full response")
                            socket.close()
                            return@withContext null
                        }
                    }
                    0x03 -> { // Domain: 1 byte len + domain + 2 bytes port
                        val lenByte = ByteArray(1)
                        if (readFully(inputStream, lenByte) != 1) {
                            socket.close()
                            return@withContext null
                        }
                        // Masked to unsigned, so the length ranges from 0 to 255. A length of 11,
                        // for example, means 13 more bytes to read, including the 2-byte port.
                        val len = lenByte[0].toInt() and 0xFF
                        val domainPort = ByteArray(len + 2)
                        if (readFully(inputStream, domainPort) != len + 2) {
                            AppLog.warn(TAG, "[$streamId] SOCKS5: Failed to read full response")
                            socket.close()
                            return@withContext null
                        }
                    }
                    else -> {
                        AppLog.warn(TAG, "[$streamId] SOCKS5: Unknown address type: $atyp")
                        socket.close()
                        return@withContext null
                    }
                }

                // Removes the handshake read timeout so that an idle tunneled connection is not
                // ended by a timeout later.
                socket.soTimeout = 0
                if (verboseLogging) {
                    AppLog.debug(TAG, "[$streamId] SOCKS5: Connected to ${address.hostAddress}:$port via slipstream")
                }
                return@withContext socket
            } catch (e: Exception) {
                AppLog.warn(TAG, "[$streamId] SOCKS5 handshake error: ${e.message}")
                try { socket.close() } catch (_: Exception) {}
                return@withContext null
            }
        }
    }

    /**
     * Read exactly the requested number of bytes.
     * Returns actual bytes read (may be less on EOF).
     */
    private fun readFully(input: InputStream, buffer: ByteArray): Int {
        var totalRead = 0
        // Loops because a single read may return fewer bytes than requested. The loop ends only
        // when the buffer is full or read returns -1.
        while (totalRead < buffer.size) {
            val read = input.read(buffer, totalRead, buffer.size - totalRead)
            if (read == -1) break
            totalRead += read
        }
        return totalRead
    }

    /**
     * Opens a bare loopback connection without a handshake and tries to add it to the queue.
     * Failures are logged only when verbose logging is on, and are otherwise ignored.
     */
    private suspend fun tryAddConnection() {
        if (!isRunning.get()) return

        try {
            val socket = Socket()
            socket.tcpNoDelay = true
            socket.keepAlive = true
            socket.sendBufferSize = bufferSize
            socket.receiveBufferSize = bufferSize

            // Blocks the calling thread for up to a third of the configured timeout, which is
            // 10000 ms by default. Both callers launch on Dispatchers.IO.
            socket.connect(InetSocketAddress("127.0.0.1", slipstreamPort), connectionTimeout / 3)

            val pooled = PooledSocket(socket)
            // offer returns false when the queue is already at capacity, which can happen when the
            // pre-warm and replenish coroutines both add at once. The extra socket is closed here.
            if (!pool.offer(pooled)) {
                socket.close()
            } else if (!isRunning.get()) {
                // stop ran while the connect blocked and may already have drained the queue.
                pool.remove(pooled)
                socket.close()
            } else if (verboseLogging) {
                AppLog.info(TAG, "Added socket to pool (${pool.size}/$poolSize)")
            }
        } catch (e: Exception) {
            if (verboseLogging) {
                AppLog.info(TAG, "Failed to create pooled socket: ${e.message}")
            }
        }
    }

    fun start() {
        // getAndSet makes a repeated start a no-op until stop clears the flag.
        if (isRunning.getAndSet(true)) return

        if (verboseLogging) AppLog.debug(TAG, "Starting connection pool (size=$poolSize)")

        // Pre-warm
        scope.launch(Dispatchers.IO) {
            // This job is not kept, but once stop clears the flag, each remaining tryAddConnection
            // call returns at once.
            repeat(poolSize) {
                tryAddConnection()
            }
        }

        // Replenish
        replenishJob = scope.launch(Dispatchers.IO) {
            while (isRunning.get()) {
                // delay is the point where cancellation from stop takes effect.
                delay(500)
                // The size check can race with other adders; the offer in tryAddConnection catches
                // any overflow.
                if (pool.size < poolSize && isRunning.get()) {
                    tryAddConnection()
                }
            }
        }
    }

    fun stop() {
        // The flag is cleared before the queue is drained. A tryAddConnection that is still
        // connecting will then see false after its offer and close its own socket.
        isRunning.set(false)
        replenishJob?.cancel()

        // Close all pooled sockets
        while (true) {
            // poll returns null once the queue is empty, so the loop ends after every queued
            // socket has been closed.
            val pooled = pool.poll() ?: break
            try { pooled.socket.close() } catch (_: Exception) {}
        }

        if (verboseLogging) {
            AppLog.debug(TAG, "Direct connection pool stopped")
        }
    }
}
