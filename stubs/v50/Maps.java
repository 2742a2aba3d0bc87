// Stand-in for the Kotlin reflection runtime's map helper (v50.Maps).
package v50;

import java.util.HashMap;

public final class Maps {
    public static <K, V> HashMap<K, V> newMap() {
        return new HashMap<>();
    }
}
