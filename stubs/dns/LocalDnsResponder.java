// Stands in for the public DNS resolvers the pool scanner probes: a small UDP DNS responder on 127.0.0.1.
package dns;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/** Answers each A query with 127.0.0.1 (ANSWER), with NXDOMAIN, or not at all (SILENT). */
public final class LocalDnsResponder implements AutoCloseable {
    public enum Mode { ANSWER, NXDOMAIN, SILENT }

    private final DatagramSocket socket;
    private final Mode mode;
    private final Thread thread;

    public LocalDnsResponder(Mode mode) throws IOException {
        this.mode = mode;
        this.socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        this.thread = new Thread(this::serve, "dns-responder-" + socket.getLocalPort());
        thread.setDaemon(true);
        thread.start();
    }

    public String getHost() {
        return "127.0.0.1";
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] buf = new byte[512];
        while (!socket.isClosed()) {
            try {
                DatagramPacket query = new DatagramPacket(buf, buf.length);
                socket.receive(query);
                if (mode == Mode.SILENT || query.getLength() < 12) continue;
                // reply never reads QTYPE, so every question type gets the same reply, unlike a
                // public resolver, which answers the type asked.
                byte[] reply = reply(Arrays.copyOf(buf, query.getLength()));
                socket.send(new DatagramPacket(reply, reply.length, query.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private byte[] reply(byte[] q) {
        int end = 12;
        while (end < q.length && q[end] != 0) end += (q[end] & 0xFF) + 1;
        end += 5; // root label, QTYPE, QCLASS
        boolean answer = mode == Mode.ANSWER;
        byte[] r = Arrays.copyOf(q, end + (answer ? 16 : 0));
        r[2] = (byte) (0x80 | (q[2] & 0x01)); // QR, RD copied
        r[3] = (byte) (0x80 | (answer ? 0 : 3)); // RA, RCODE
        r[6] = 0;
        r[7] = (byte) (answer ? 1 : 0);
        r[8] = r[9] = r[10] = r[11] = 0;
        if (answer) {
            byte[] rr = {(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1};
            System.arraycopy(rr, 0, r, end, rr.length);
        }
        return r;
    }

    @Override
    public void close() {
        socket.close();
    }
}
