/*
 * Ranks each profile by the PingResult stored under its id. A Success ranks by its milliseconds;
 * any other result, or no entry, ranks as Long.MAX_VALUE, so all of those compare equal and sort
 * after every success.
 */
package sorting;

import app.selririx.domain.model.PingResult;
import app.selririx.domain.model.ServerProfile;

import java.util.Comparator;
import java.util.Map;

/** Orders profiles by their ping: successes by time, fastest first, then every other result. */
public final class ProfileComparator implements Comparator<Object> {
    public final Map pingResults;

    public ProfileComparator(Map pingResults, int variant) {
        this.pingResults = pingResults;
    }

    private long rank(Object profile) {
        Object result = this.pingResults.get(((ServerProfile) profile).getId());
        return result instanceof PingResult.Success ? ((PingResult.Success) result).getMs() : Long.MAX_VALUE;
    }

    @Override
    public int compare(Object a, Object b) {
        // Long.compare instead of subtraction, so the gap between a time and Long.MAX_VALUE cannot
        // overflow into the wrong sign.
        return Long.compare(rank(a), rank(b));
    }
}
