// Stand-in for AndroidX core's ViewCompat static state (minified as q5.ViewHelper): the weak map of
// views to the property animators started on them.
package q5;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
