// Stand-in for the native DNS-tunnel client: a local SOCKS5 listener that relays each connection directly.
package engine;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

/** Running means the listener is bound; a failed bind is thrown from start. */
public final class TunnelEngine {
    private final String host;
    private final int port;
    private final AtomicLong sent = new AtomicLong();
    private final AtomicLong received = new AtomicLong();
    private volatile ServerSocket server;
    private Thread acceptor;

    public TunnelEngine(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public synchronized void start() throws IOException {
        ServerSocket s = new ServerSocket();
        try {
            s.setReuseAddress(true);
            s.bind(new InetSocketAddress(InetAddress.getByName(host), port));
        } catch (IOException e) {
            s.close();
            throw e;
        }
        server = s;
        Thread t = new Thread(() -> acceptLoop(s), "engine-accept");
        t.setDaemon(true);
        t.start();
        acceptor = t;
    }

    /** Returns once the port is free again: the socket is released when the accept loop has left accept. */
    public synchronized void stop() {
        ServerSocket s = server;
        server = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            try {
                acceptor.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public int getLocalPort() {
        ServerSocket s = server;
        return s == null ? -1 : s.getLocalPort();
    }

    /** Bytes from SOCKS clients to their targets. */
    public long getBytesSent() {
        return sent.get();
    }

    /** Bytes from targets back to SOCKS clients. */
    public long getBytesReceived() {
        return received.get();
    }

    private void acceptLoop(ServerSocket s) {
        while (!s.isClosed()) {
            try {
                Socket client = s.accept();
                Thread t = new Thread(() -> serve(client), "engine-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        Socket target = null;
        try {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            // Greeting: version, methods. Only "no authentication" is offered back.
            if (in.read() != 5) {
                throw new IOException("not SOCKS5");
            }
            byte[] methods = readN(in, in.read());
            boolean noAuth = false;
            for (byte m : methods) {
                noAuth |= m == 0;
            }
            out.write(new byte[] {5, (byte) (noAuth ? 0 : 0xFF)});
            if (!noAuth) {
                throw new IOException("no acceptable method");
            }
            byte[] head = readN(in, 4);
            if (head[1] != 1) {
                reply(out, 7);
                throw new IOException("command not supported");
            }
            InetAddress addr;
            switch (head[3]) {
                case 1:
                    addr = InetAddress.getByAddress(readN(in, 4));
                    break;
                case 4:
                    addr = InetAddress.getByAddress(readN(in, 16));
                    break;
                case 3:
                    addr = InetAddress.getByName(new String(readN(in, in.read()), "US-ASCII"));
                    break;
                default:
                    reply(out, 8);
                    throw new IOException("address type not supported");
            }
            byte[] p = readN(in, 2);
            int targetPort = ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
            try {
                // The target is dialled straight from this process, so the bytes counted here
                // never travel inside DNS queries as a DNS tunnel's would.
                target = new Socket();
                target.connect(new InetSocketAddress(addr, targetPort), 10000);
            } catch (IOException e) {
                reply(out, 5);
                throw e;
            }
            reply(out, 0);
            Socket t = target;
            Thread up = new Thread(() -> pump(in, t, sent), "engine-up");
            up.setDaemon(true);
            up.start();
            pump(target.getInputStream(), client, received);
            up.join();
        } catch (Exception ignored) {
        } finally {
            closeQuietly(client);
            closeQuietly(target);
        }
    }

    private static void reply(OutputStream out, int status) throws IOException {
        out.write(new byte[] {5, (byte) status, 0, 1, 0, 0, 0, 0, 0, 0});
        out.flush();
    }

    private static void pump(InputStream from, Socket to, AtomicLong counter) {
        byte[] buf = new byte[8192];
        try {
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = from.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
                counter.addAndGet(n);
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
            closeQuietly(to);
        }
    }

    private static byte[] readN(InputStream in, int n) throws IOException {
        if (n < 0) {
            throw new IOException("end of stream");
        }
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int r = in.read(b, off, n - off);
            if (r < 0) {
                throw new IOException("end of stream");
            }
            off += r;
        }
        return b;
    }

    private static void closeQuietly(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }
}
