package scan;

/** Settings of a resolver scan. */
public final class ScanConfig {
    /** How long one resolver may take to answer. */
    public int timeoutMs = 2000;
    /** The name each resolver is asked for. */
    public String testDomain = "";
}
