package analytics;

import strings.StringUtil;

/**
 * Joins text parts.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** The parts in order. */
    public static String concat(Object... parts) {
        return StringUtil.concat(parts);
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The name of a connection session's state, as its STATE_ constants number them. */
    public static String format(int state) {
        switch (state) {
            case 1:
                return "FAIL";
            case 2:
                return "CONNECTED";
            case 3:
                return "CLOSED";
            default:
                return "null";
        }
    }

    /** A builder holding the prefix, the value and the middle part. */
    /** prefix, the value and middle, in a builder the caller goes on appending to. */
    public static StringBuilder format(int value, String prefix, String middle) {
        return builderOf(value, prefix, middle);
    }

    public static StringBuilder builderOf(long value, String prefix, String middle) {
        return new StringBuilder(prefix).append(value).append(middle);
    }

    /** The builder's text followed by the parts in order. */
    public static String finish(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The element at a 1-based position of the list. */
    public static Object getElement(int position, java.util.List list) {
        return list.get(position - 1);
    }

    /** The name of a connection session's state, as {@link #format(int)} gives it. */
    public static String stateName(int state) {
        return format(state);
    }

    /** Shows a dialog with the title, the message and the one button on the binder that holds the screen's dialog. */
    public static void show(String title, String message, targets.ActionTarget button, app.list2.ValueBinder dialogs) {
        dialogs.setValue(new sheets.SimpleMessage(title, message, button));
    }
}
