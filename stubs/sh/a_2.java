// Stand-in for Firebase Performance's config resolver (minified as sh.a_2): e() gives the one instance of the process.
package sh;

public final class a_2 {
    private static a_2 instance;

    private a_2() {
    }

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
