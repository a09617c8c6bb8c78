/*
 * Runs as a suspend lambda that first waits CONNECT_TIMEOUT_MS. It then fails the controller's
 * connect with "Connection timed out", but only if the controller is still connecting the same
 * profile object. label carries the state across the suspension in delay. create copies the
 * controller, profile and variant into a new instance for each start.
 */
package vpn;

import app.selririx.domain.model.ConnectionState;
import app.selririx.domain.model.ServerProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import service.VpnController;

/**
 * Launch blocks of the controller. Variant 2 is the connect watchdog: when the service has not
 * reported for this connect within CONNECT_TIMEOUT_MS, the connect fails with a timeout.
 */
public final class VpnControllerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public static long CONNECT_TIMEOUT_MS = 30_000L;
    public final VpnController controller;
    public final ServerProfile profile;
    public final int variant;
    public int label;

    public VpnControllerTask(VpnController controller, ServerProfile profile, Continuation continuation, int variant) {
        super(2, continuation);
        this.controller = controller;
        this.profile = profile;
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VpnControllerTask(controller, profile, continuation, variant);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance through create and runs it from its first state, so no
        // object is ever resumed twice.
        return ((VpnControllerTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before delay, so that when delay suspends and later resumes this object, the
                // switch lands in case 1 and goes on to the check.
                label = 1;
                if (DelayKt.delay(CONNECT_TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                // delay returned without suspending, so the check runs at once.
                break;
            case 1:
                // If the wait ended with an exception, such as cancellation of the job, it is
                // rethrown here and the connect is left alone.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // With the default 30_000 this runs 30 seconds after launch. It acts only while the state
        // is still Connecting and the current profile is this very object (reference comparison),
        // so a connect that has finished or moved to another profile is left untouched.
        if (controller.connectionState.getValue() instanceof ConnectionState.Connecting
                && controller.currentProfile == profile) {
            controller.onConnectFailed("Connection timed out");
        }
        return Unit.INSTANCE;
    }
}
