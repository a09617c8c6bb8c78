package scan;

import app.selririx.domain.model.ResolverScanResult;

import java.util.LinkedHashMap;
import java.util.Map;

/** The last scan result of each resolver, by "host:port". */
public final class ScanCache {
    private final Map<String, ResolverScanResult> results = new LinkedHashMap<>();

    public synchronized void put(ResolverScanResult result) {
        results.put(result.getHost() + ":" + result.getPort(), result);
    }

    public synchronized ResolverScanResult get(String host, int port) {
        return results.get(host + ":" + port);
    }

    public synchronized void clear() {
        results.clear();
    }
}
