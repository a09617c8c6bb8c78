/*
 * Builds, once when the class loads, a table indexed by TunnelType ordinal that gives each of the
 * six listed tunnel types a case number from 1 to 6; any other type keeps 0.
 */
package app.selririx.ui;

import app.selririx.domain.model.TunnelType;

// Maps TunnelType ordinals to the case numbers of switches over the tunnel type.
public abstract class TunnelTypeSwitchMap {
    public static final int[] $SwitchMap$app$selririx$domain$model$TunnelType;

    static {
        int[] is = new int[TunnelType.values().length];
        try {
            // Each entry sits in its own try, so a constant absent from TunnelType at run time
            // throws NoSuchFieldError, is skipped and leaves its slot at 0 while the remaining
            // entries still fill in.
            is[TunnelType.SSH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TunnelType.NAIVE_SSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TunnelType.NAIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TunnelType.DOH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TunnelType.SOCKS5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TunnelType.VLESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selririx$domain$model$TunnelType = is;
    }
}
