/*
 * Holds a name and its argument names: the single-string constructor uses the default pair, while
 * the array constructor always sets the name to "regex".
 */
package analytics;

public final class ArgSpec {
    public static final String[] DEFAULT_ARG_NAMES;
    public final String[] argNames;
    public final String name;

    static {
        AbortMode abortMode = AbortMode.ABORT_EVENT_AFTER;
        AbortMode abortMode2 = AbortMode.ABORT_EVENT_AFTER;
        DEFAULT_ARG_NAMES = new String[]{"arg0", "arg1"};
    }

    public ArgSpec(String[] strings) {
        this.name = "regex";
        this.argNames = strings;
    }

    public ArgSpec(String str) {
        this.name = str;
        this.argNames = DEFAULT_ARG_NAMES;
    }
}
