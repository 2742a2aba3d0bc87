package logging;

/**
 * Logger of one class, made by class; also formats messages.
 */
public class Logger2 extends events.EventLogger {

    protected Logger2(String tag) {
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

    /**
     * Assembly hooks: each stream that the app builds passes through one on its way out. With no
     * hook installed the stream itself is handed on.
     */
    public static <T> T wrap(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapStream(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapSingle(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapMaybe(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapCompletable(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapObservable(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapSource(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapResult(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T wrapError(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T track(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T trackStream(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T toPublisher(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T toStream(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T toSingle(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T assemblePublisher(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T assembleSingle(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T assembleObservable(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T assembleMaybe(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T assembleCompletable(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T onObservableAssembly(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T onSingleAssembly(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T onCompletableAssembly(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T fromValue(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    public static <T> T just(T source) {
        return hooks.Hooks.onAssembly(source);
    }

    /** Throws NullPointerException when a value that must be given is null; returns it otherwise. */
    public static <T> T checkNotNull(T value) {
        return hooks.Hooks.checkNotNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return hooks.Hooks.checkNotNull(value);
    }

    public static <T> T requireFromComponent(T value) {
        return hooks.Hooks.checkNotNull(value);
    }

    public static <T> T requireFromProvider(T value) {
        return hooks.Hooks.checkNotNull(value);
    }

    /** Whether the analytics receiver is registered and enabled; null until checked. */
    public static Boolean receiverEnabled;

    /** Whether the app's manifest declares the receiver className, enabled (and exported, when asked). */
    public static boolean isReceiverEnabled(android.content.Context context, String className, boolean exportedRequired) {
        try {
            android.content.pm.ActivityInfo info = context.getPackageManager().getReceiverInfo(new android.content.ComponentName(context, className), 0);
            return info != null && info.enabled && (!exportedRequired || info.exported);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app's manifest declares the analytics service, enabled. */
    public static boolean isServiceEnabled(android.content.Context context) {
        try {
            android.content.pm.ServiceInfo info = context.getPackageManager()
                    .getServiceInfo(new android.content.ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"), 0);
            return info != null && info.enabled;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Logs the message with the error (error, minified). */
    public void s(String message, Throwable error) {
        error(message, error);
    }
}
