// Stand-in for a minified logging facade (ao.a_2): a class's logger with "{}" message templates, written to android.util.Log.
package ao;

import android.util.Log;

public final class a_2 {

    private final String tag;

    private a_2(String tag) {
        this.tag = tag;
    }

    /** The logger of a class, tagged with its simple name. */
    public static a_2 g(Class<?> type) {
        return new a_2(type.getSimpleName());
    }

    /** Logs an info line. */
    public void p(String message, Object... args) {
        Log.i(tag, fill(message, args));
    }

    /** Logs a warning line. */
    public void q(String message, Object... args) {
        Log.w(tag, fill(message, args));
    }

    private static String fill(String message, Object[] args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = message.indexOf("{}", start);
            if (at == -1) {
                break;
            }
            out.append(message, start, at).append(args[i++]);
            start = at + 2;
        }
        return out.append(message, start, message.length()).toString();
    }
}
