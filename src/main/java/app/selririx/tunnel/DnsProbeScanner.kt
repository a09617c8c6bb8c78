package app.selririx.tunnel

import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlin.random.Random

/** DNS probe scanner: asks an entry's resolver for the A record of a test domain over UDP and checks the answer. */
class DnsProbeScanner(private val timeoutMs: Int) {

    /** [DEAD] when nothing valid comes back, [ALIVE] for a matching response, [VERIFIED] when it holds an A record. */
    fun probe(entry: PoolEntry, domain: String): Int = try {
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutMs
            val id = Random.nextInt(0x10000)
            val query = query(id, domain)
            socket.send(DatagramPacket(query, query.size, InetAddress.getByName(entry.host), entry.port))
            val buf = ByteArray(1500)
            val packet = DatagramPacket(buf, buf.size)
            socket.receive(packet)
            check(buf, packet.length, id)
        }
    } catch (e: Exception) {
        DEAD
    }

    private fun query(id: Int, domain: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf((id shr 8).toByte(), id.toByte(), 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        for (label in domain.trimEnd('.').split('.')) {
            val bytes = label.toByteArray()
            out.write(bytes.size)
            out.write(bytes)
        }
        out.write(byteArrayOf(0, 0, 1, 0, 1))
        return out.toByteArray()
    }

    private fun check(b: ByteArray, len: Int, id: Int): Int {
        if (len < 12 || u16(b, 0) != id || b[2].toInt() and 0x80 == 0) return DEAD
        if (b[3].toInt() and 0x0F != 0) return ALIVE
        var pos = 12
        repeat(u16(b, 4)) { pos = skipName(b, pos) + 4 }
        repeat(u16(b, 6)) {
            pos = skipName(b, pos)
            if (pos + 10 > len) return ALIVE
            val type = u16(b, pos)
            val rdLength = u16(b, pos + 8)
            if (type == 1 && rdLength == 4) return VERIFIED
            pos += 10 + rdLength
        }
        return ALIVE
    }

    private fun skipName(b: ByteArray, start: Int): Int {
        var pos = start
        while (true) {
            val n = b[pos].toInt() and 0xFF
            if (n == 0) return pos + 1
            if (n and 0xC0 == 0xC0) return pos + 2
            pos += n + 1
        }
    }

    private fun u16(b: ByteArray, i: Int) = (b[i].toInt() and 0xFF shl 8) or (b[i + 1].toInt() and 0xFF)

    companion object {
        const val DEAD = 0
        const val ALIVE = 1
        const val VERIFIED = 2
    }
}
