/*
 * Shows a small gap and then one caption built from the counts the scan object's getters return
 * each time invoke emits content.
 */
package common;

import app.selririx.tunnel.DnsPoolScanState;

import kotlin.jvm.functions.Function3;

/** The status card's DNS pool scan line, shown while a scan runs: how far it has got. */
public final class DnsPoolScanLine implements Function3 {
    public final DnsPoolScanState scan;

    public DnsPoolScanLine(DnsPoolScanState scan, int variant) {
        this.scan = scan;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        w0.q_2 composer = (w0.q_2) composerArg;
        int changed = (Integer) changedArg;
        // Content is emitted only when S returns true. With changed = 16 the second argument is
        // false, since 16 & 0x11 = 16. When S returns false, V is called instead.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            DnsPoolScanState scan = this.scan;
            components.UiParts.spacer(4, composer);
            // Example: probed 12, total 40 and alive 3 read "Scanning DNS pool: 12 / 40 probed, 3
            // alive".
            components.UiParts.caption("Scanning DNS pool: " + scan.getProbed() + " / " + scan.getTotal() + " probed, "
                    + scan.getAlive() + " alive", composer);
        } else {
            composer.V();
        }
        return i6.o_2.a;
    }
}
