/*
 * Times how long a TCP connection to a host and port takes and turns the outcome into a
 * PingResult, Success with milliseconds or Error with a short reason. invokeSuspend does the work
 * in one pass without suspending, and create copies the host-port pair into a fresh instance for
 * each run.
 */
package app.selririx.ui;

import app.selririx.domain.model.PingResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

// Measures the TCP connect time to a host and port.
public final class PingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair $hostPort;

    public PingTask(Pair hostPort, Continuation continuation) {
        super(2, continuation);
        this.$hostPort = hostPort;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PingTask(this.$hostPort, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PingTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String strTake;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Socket socket = new Socket();
            // The clock starts before the InetSocketAddress is built, and that constructor
            // resolves the host name, so DNS lookup time is part of the result.
            long nanoTime = System.nanoTime();
            Pair hostPort = this.$hostPort;
            // Connect gives up after 5000 ms, which surfaces as SocketTimeoutException.
            socket.connect(new InetSocketAddress((String) hostPort.getFirst(), ((Number) hostPort.getSecond()).intValue()), 5000);
            // Integer division truncates to whole milliseconds, e.g. 2,700,000 ns becomes 2.
            long jNanoTime = (System.nanoTime() - nanoTime) / 1000000;
            socket.close();
            return new PingResult.Success(jNanoTime);
        } catch (Exception e) {
            if (e instanceof SocketTimeoutException) {
                strTake = "Timeout";
            } else if (e instanceof ConnectException) {
                strTake = "Refused";
            } else if (e instanceof UnknownHostException) {
                strTake = "DNS failed";
            } else {
                String message = e.getMessage();
                // Other failures report at most the first 20 characters of their message, or
                // Failed when it has none.
                strTake = message != null ? kotlin.text.StringsKt.take(message, 20) : "Failed";
            }
            return new PingResult.Error(strTake);
        }
    }
}
