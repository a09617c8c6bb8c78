/*
 * Checks the model rules. Each fromValue decoder maps stored lowercase codes to their enum and
 * falls back to a fixed entry for anything else. The test also checks which tunnel types are
 * available, how DnsTunnelTestResult scores and describes its six checks, and that ScannerState
 * progress stays finite.
 */
package app.selririx.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Enum codes and their fallbacks; resolver test scores and scan progress. */
public class DomainRulesTest {
    @Test
    public void storedCodesDecodeAndUnknownCodesFallBack() {
        assertEquals(DnsTransport.TCP, DnsTransport.Companion.fromValue("tcp"));
        assertEquals(DnsTransport.DOT, DnsTransport.Companion.fromValue("dot"));
        // "doh" is not a code DnsTransport accepts, so it falls back to UDP.
        assertEquals(DnsTransport.UDP, DnsTransport.Companion.fromValue("doh"));
        assertEquals(SshAuthType.KEY, SshAuthType.Companion.fromValue("key"));
        // Matching is case-sensitive: "KEY" does not match "key" and falls back to PASSWORD.
        assertEquals(SshAuthType.PASSWORD, SshAuthType.Companion.fromValue("KEY"));
        assertEquals(ResolverMode.ROUND_ROBIN, ResolverMode.Companion.fromValue("roundrobin"));
        assertEquals(ResolverMode.FANOUT, ResolverMode.Companion.fromValue(""));
        assertEquals(CongestionControl.DCUBIC, CongestionControl.Companion.fromValue("dcubic"));
        assertEquals(CongestionControl.BBR, CongestionControl.Companion.fromValue("cubic"));
        // Every TunnelType must round-trip through its own getValue code.
        for (TunnelType type : TunnelType.values()) {
            assertEquals(type, TunnelType.Companion.fromValue(type.getValue()));
        }
        assertEquals(TunnelType.SLIPSTREAM, TunnelType.Companion.fromValue("nope"));
    }

    @Test
    public void onlySnowflakeAndNaiveTypesAreUnavailable() {
        List<TunnelType> unavailable = new ArrayList<>();
        for (TunnelType type : TunnelType.values()) {
            if (!ServerProfileKt.isAvailable(type)) {
                unavailable.add(type);
            }
        }
        // The expected list is in declaration order, since values() is walked in that order.
        assertEquals(Arrays.asList(TunnelType.NAIVE, TunnelType.NAIVE_SSH, TunnelType.SNOWFLAKE), unavailable);
    }

    @Test
    public void aResolverIsCompatibleOnlyWithAllSixChecks() {
        // The arguments are five check flags, an EDNS size and the NXDOMAIN flag; the score counts
        // how many of the six flags pass.
        DnsTunnelTestResult all = new DnsTunnelTestResult(true, true, true, true, true, 1232, true);
        assertEquals(6, all.getScore());
        assertTrue(all.isCompatible());
        assertEquals("NS→A✓ TXT✓ RND✓ DPI✓ EDNS✓(1232) NXD✓", all.getDetails());
        // The EDNS check passes but the size is 0, so the details show no size. Only NXD fails, so
        // the score is 5 and the result is not compatible.
        DnsTunnelTestResult noNx = new DnsTunnelTestResult(true, true, true, true, true, 0, false);
        assertEquals(5, noNx.getScore());
        assertFalse(noNx.isCompatible());
        assertEquals("NS→A✓ TXT✓ RND✓ DPI✓ EDNS✓ NXD✗", noNx.getDetails());
        DnsTunnelTestResult none = new DnsTunnelTestResult(false, false, false, false, false, 512, false);
        // A size of 512 is not shown because the EDNS check failed.
        assertEquals("NS→A✗ TXT✗ RND✗ DPI✗ EDNS✗ NXD✗", none.getDetails());
    }

    @Test
    public void scanProgressCountsTheFocusRangeAndNeverDividesByZero() {
        // These counts give a progress of exactly one half.
        assertEquals(0.5f, new ScannerState(false, 80, 50, 0, 0, 0, 20, new ArrayList<>()).getProgress(), 0f);
        // With all counts zero the progress must be 0, not the NaN that 0f / 0f would give, which
        // assertEquals with a zero delta would reject.
        assertEquals(0f, new ScannerState(false, 0, 0, 0, 0, 0, 0, new ArrayList<>()).getProgress(), 0f);
    }
}
