// Stand-in for androidx.core's LocaleListCompat (minified as k4.b_2): the user's locales, most
// preferred first.
package k4;

import java.util.List;

public final class b_2 {
    public final List<a_2> a;

    public b_2(List<a_2> locales) {
        this.a = locales;
    }

    public int size() {
        return a.size();
    }

    public a_2 get(int index) {
        return a.get(index);
    }
}
