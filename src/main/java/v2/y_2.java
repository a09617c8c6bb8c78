package v2;

import kotlin.jvm.functions.Function1;

/** App lambda R8 placed here: how the Global DNS banner writes one target ("host:port"). */
public final class y_2 implements Function1 {
    public y_2(int variant) {
    }

    @Override
    public final Object invoke(Object target) {
        return String.valueOf(target);
    }
}
