package formatting;

import java.util.Locale;

/**
 * Image keys for codes: a code's key is the code in capitals, with dashes and spaces as
 * underscores.
 */
public final class Keys {
    private Keys() {
    }

    public static String toKey(String code) {
        return code == null ? null : code.trim().toUpperCase(Locale.ROOT).replace('-', '_').replace(' ', '_');
    }
}
