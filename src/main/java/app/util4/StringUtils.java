package app.util4;

import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import strings.StringUtil;
import util.Strings;

/** Text checks of the account forms; see {@link Strings}. */
public final class StringUtils extends StringUtil {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return Strings.isBlank(text);
    }

    public static boolean isNotBlank(CharSequence text) {
        return Strings.isNotBlank(text);
    }

    /** The text without leading and trailing whitespace; null stays null. */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }

    /** Reads a message from its wire bytes with the given registry; see {@link ProtoReader#parse}. */
    public static Message2 parse(byte[] data, ExpandableViewBase registry) {
        return ProtoReader.parse(data, registry);
    }
}
