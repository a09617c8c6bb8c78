package scan;

/** The graph's resolver-scan cache (id 12). */
public final class ScanCache {
}
