package data

import android.content.Context
import app.selririx.domain.model.ResolverScanResult
import app.selririx.domain.model.ResolverStatus
import app.selririx.domain.model.ScannerState
import domain.ResolverScannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import kotlin.random.Random

/** Sends one A query per resolver and records who answers, and how fast. */
class ResolverScannerRepositoryImpl(private val context: Context) : ResolverScannerRepository {
    private val state = MutableStateFlow(ScannerState())
    override val scannerState: StateFlow<ScannerState> get() = state

    override suspend fun scan(resolvers: List<String>, testDomain: String, timeoutMs: Int): List<ResolverScanResult> =
        withContext(Dispatchers.IO) {
            state.value = ScannerState(isScanning = true, totalCount = resolvers.size)
            val results = ArrayList<ResolverScanResult>()
            for (entry in resolvers) {
                val result = probe(entry.trim(), testDomain, timeoutMs)
                results.add(result)
                val s = state.value
                state.value = s.copy(
                    scannedCount = s.scannedCount + 1,
                    workingCount = s.workingCount + if (result.status == ResolverStatus.WORKING) 1 else 0,
                    timeoutCount = s.timeoutCount + if (result.status == ResolverStatus.TIMEOUT) 1 else 0,
                    errorCount = s.errorCount + if (result.status == ResolverStatus.ERROR) 1 else 0,
                    results = results.toList(),
                )
            }
            state.value = state.value.copy(isScanning = false)
            results
        }

    private fun probe(entry: String, domain: String, timeoutMs: Int): ResolverScanResult {
        val colon = entry.lastIndexOf(':')
        val single = colon > 0 && entry.indexOf(':') == colon
        val host = if (single) entry.substring(0, colon) else entry.removePrefix("[").removeSuffix("]")
        val port = if (single) entry.substring(colon + 1).toIntOrNull() ?: 53 else 53
        val id = Random.nextInt(0x10000)
        val start = System.nanoTime()
        return try {
            DatagramSocket().use { socket ->
                socket.soTimeout = timeoutMs
                val query = query(id, domain)
                socket.send(DatagramPacket(query, query.size, InetAddress.getByName(host), port))
                val answer = DatagramPacket(ByteArray(1500), 1500)
                socket.receive(answer)
                val ms = (System.nanoTime() - start) / 1_000_000
                val data = answer.data
                val ok = answer.length >= 12 && ((data[0].toInt() and 0xFF) shl 8 or (data[1].toInt() and 0xFF)) == id
                ResolverScanResult(host, port, if (ok) ResolverStatus.WORKING else ResolverStatus.ERROR, ms)
            }
        } catch (e: SocketTimeoutException) {
            ResolverScanResult(host, port, ResolverStatus.TIMEOUT)
        } catch (e: Exception) {
            ResolverScanResult(host, port, ResolverStatus.ERROR)
        }
    }

    /** A recursive A query for the domain. */
    private fun query(id: Int, domain: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf((id shr 8).toByte(), id.toByte(), 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
        for (label in domain.trim('.').split('.').filter { it.isNotEmpty() }) {
            val bytes = label.toByteArray()
            out.write(bytes.size)
            out.write(bytes)
        }
        out.write(byteArrayOf(0, 0, 1, 0, 1))
        return out.toByteArray()
    }
}
