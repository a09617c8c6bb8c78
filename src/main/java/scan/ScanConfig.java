package scan;

/** The graph's resolver-scan settings (id 11). */
public final class ScanConfig {
}
