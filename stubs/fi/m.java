// Stand-in for Firebase Remote Config's metadata client (minified as fi.m): g is the back-off end
// that stands for "no back-off".
package fi;

import java.util.Date;

public final class m {
    public static final Date g = new Date(-1L);

    private m() {
    }
}
