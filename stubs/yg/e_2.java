// Stand-in for Firebase In-App Messaging's listener registry (minified as yg.e_2): b holds the listeners
// of each key; callers lock on b while they change it.
package yg;

import java.util.HashMap;
import java.util.Set;

public final class e_2 {
    public final HashMap<String, Set<wg.b_2>> b = new HashMap<>();
}
