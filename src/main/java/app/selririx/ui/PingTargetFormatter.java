package app.selririx.ui;

/** How the Global DNS banner writes one target ("host:port"). */
public final class PingTargetFormatter implements w6.c_2 {
    public PingTargetFormatter(int variant) {
    }

    @Override
    public final Object invoke(Object target) {
        return String.valueOf(target);
    }
}
