package logging;

/**
 * Logger of one class, made by class; also formats messages.
 */
public final class Logger2 extends Logger {

    private Logger2(String tag) {
        super(tag);
    }

    public static Logger2 forClass(Class<?> type) {
        return new Logger2(type.getSimpleName());
    }

    public static Logger2 of(Class<?> type) {
        return forClass(type);
    }

    public static Logger2 create(Class<?> type) {
        return forClass(type);
    }

    public static Logger2 getLogger(Class<?> type) {
        return forClass(type);
    }

    /**
     * Fills each "%s" of the template with the next argument; arguments left over are added in
     * square brackets, e.g. ("a %s", 1, 2) gives "a 1 [2]". A null template reads "null".
     */
    public static String format(String template, Object[] args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
