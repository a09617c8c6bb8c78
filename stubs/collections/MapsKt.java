// Stands in for kotlin.collections.MapsKt (plus of one pair).
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapsKt {
    private MapsKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map plus(Map map, lang.Pair pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }
}
