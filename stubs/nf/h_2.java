// Stand-in for Firebase's FirebaseApp (minified as nf.h_2): c gives the default app.
package nf;

public final class h_2 {
    private static final h_2 DEFAULT = new h_2("[DEFAULT]");

    public final String name;

    private h_2(String name) {
        this.name = name;
    }

    public static h_2 c() {
        return DEFAULT;
    }
}
