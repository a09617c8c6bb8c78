/*
 * Draws the update notice line for an UpdateInfo when invoked with a composer and a changed flag
 * word. Both switch branches do the same work. They read the low bits of changed and call S on the
 * composer with them. When S returns true, they build the message with HashCodeUtils.concat and
 * pass it with the composer to p8_2.b; otherwise they call V.
 */
package app.selririx.ui;

import app.selririx.update.UpdateInfo;

import kotlin.jvm.functions.Function2;

import m.HashCodeUtils;

import s0.p8_2;

/**
 * Renders a one-line notice built from the latestVersion field of UpdateInfo. Variant 0 and every
 * other variant produce exactly the same output.
 */
public final class UpdateNoticeText implements Function2 {
    public final int variant;
    /**
     * Read on every invocation rather than at construction, so it must be non-null by the time
     * invoke runs, or the field read throws.
     */
    public final UpdateInfo version;

    /**
     * The UpdateInfo comes first and the variant second, the reverse of the field order.
     */
    public UpdateNoticeText(UpdateInfo updateInfo, int variant) {
        this.variant = variant;
        this.version = updateInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    w0.m_2 composerScope = (w0.m_2) obj;
                    // The cast unboxes changed, so it throws if obj2 is null or not an Integer.
                    int changed = (Integer) obj2;
                    // needsCompose is false only when the low two bits of changed equal 2. For
                    // example, changed 2 gives false, while changed 3 gives true with forced 1.
                    boolean needsCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    w0.q_2 composer = (w0.q_2) composerScope;
                    if (composer.S(forced, needsCompose)) {
                        // The current-version part of the message is literal text and does not
                        // come from UpdateInfo.
                        p8_2.b(HashCodeUtils.concat("Version ", this.version.latestVersion, " is available. You are on 2.5.6-lite."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.V();
                    }
                    // Both branches return this same value, so a caller cannot tell which branch
                    // ran or whether the text was drawn.
                    return i6.o_2.a;
                }
            default:
                {
                    w0.m_2 composerScope2 = (w0.m_2) obj;
                    int changed = (Integer) obj2;
                    // Same bit test as variant 0. For example, changed 6 has low bits 2, so
                    // needsCompose is false and V is called; changed 5 gives needsCompose true
                    // with forced 1.
                    boolean needsCompose = (changed & 3) != 2;
                    int forced = changed & 1;
                    w0.q_2 composer3 = (w0.q_2) composerScope2;
                    if (composer3.S(forced, needsCompose)) {
                        p8_2.b(HashCodeUtils.concat("Version ", this.version.latestVersion, " is available. You are on 2.5.6-lite."), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    } else {
                        composer3.V();
                    }
                    return i6.o_2.a;
                }
        }
    }
}
