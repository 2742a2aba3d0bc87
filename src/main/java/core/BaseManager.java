package core;

/** What the app's managers share: the description of a call they log. */
public abstract class BaseManager {
    /** "owner.method(arg, ...)", as the managers write a call into their log. */
    public static String describeCall(String owner, String method, Object... args) {
        StringBuilder builder = new StringBuilder(owner).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        return builder.append(')').toString();
    }
}
