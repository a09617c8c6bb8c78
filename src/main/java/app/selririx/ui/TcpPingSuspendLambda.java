/*
 * Measures how long a TCP connection to host and port takes, and returns the time as a PingResult.
 * invoke builds a fresh copy through create and runs its invokeSuspend at once; that body never
 * suspends, so the connect blocks the caller's thread. It opens a socket with a 5000 ms connect
 * timeout, times the connect with System.nanoTime, closes the socket and returns Success with the
 * milliseconds. Any exception becomes an Error with a short text.
 */
package app.selririx.ui;

import app.selririx.domain.model.PingResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class TcpPingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String host;
    public final int port;

    public TcpPingSuspendLambda(String host, int port, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.port = port;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TcpPingSuspendLambda(this.host, this.port, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TcpPingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Socket socket = new Socket();
            long startNanos = System.nanoTime();
            // The timeout is in milliseconds, so a host that neither accepts nor refuses within 5
            // s raises SocketTimeoutException. A host that cannot be resolved reaches connect as
            // an unresolved address and fails there with UnknownHostException.
            socket.connect(new InetSocketAddress(this.host, this.port), 5000);
            // Integer division truncates: 42,700,000 ns becomes 42 ms, and a connect faster than 1
            // ms reports 0. Only the connect is timed, not the close.
            long elapsedMillis = (System.nanoTime() - startNanos) / 1000000;
            socket.close();
            return new PingResult.Success(elapsedMillis);
        } catch (Exception e) {
            String str;
            // A port outside 0–65535 makes InetSocketAddress throw IllegalArgumentException, which
            // matches none of these types and lands in the message branch.
            if (e instanceof SocketTimeoutException) {
                str = "Timeout";
            } else if (e instanceof ConnectException) {
                str = "Refused";
            } else if (e instanceof UnknownHostException) {
                str = "DNS failed";
            } else {
                // Other failures use the exception message passed through StringsKt.take with 20, or
                // "Failed" when there is no message.
                String message = e.getMessage();
                str = message != null ? kotlin.text.StringsKt.take(message, 20) : "Failed";
            }
            return new PingResult.Error(str);
        }
    }
}
