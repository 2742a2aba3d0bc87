package app.ops;

import app.rule.PairPredicate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The operand side of a rule condition's operator. Kinds 4 to 13 tell how the operand ("op.v") is
 * read ({@link #valueType}: 4 identifier list, 5 date-time, 6 number range, 7 version, 8 number,
 * 9 date-time range, 10 version range, 11 string list, 12 pattern list, 13 the default list).
 * Kinds 15 to 20 compare a value with a list operand: 15 regex, 16 contains none, 17 not in,
 * 18 in, 19 locale in, 20 contains.
 */
public final class OperatorFunctions implements PairPredicate {
    public final int kind;
    /** How the operand is parsed; the same number as the kind. */
    public final int valueType;

    public OperatorFunctions(int kind) {
        this.kind = kind;
        this.valueType = kind;
    }

    @Override
    public boolean test(Object value, Object operand) {
        Collection<?> items = (Collection<?>) operand;
        String text = value == null ? null : value.toString();
        switch (kind) {
            case 15:
                for (Object item : items) {
                    if (text != null && Pattern.compile(item.toString()).matcher(text).matches()) {
                        return true;
                    }
                }
                return false;
            case 16:
                return !containsAny(text, items);
            case 17:
                return !items.contains(text);
            case 18:
                return items.contains(text);
            case 19:
                return localeIn(text, items);
            case 20:
                return containsAny(text, items);
            default:
                throw new IllegalStateException("Operator kind " + kind + " does not compare values");
        }
    }

    private static boolean containsAny(String text, Collection<?> items) {
        if (text == null) {
            return false;
        }
        for (Object item : items) {
            if (text.contains(item.toString())) {
                return true;
            }
        }
        return false;
    }

    /** "en-US" is in a list holding "en_us", "en-US" or just "en". */
    private static boolean localeIn(String text, Collection<?> items) {
        if (text == null) {
            return false;
        }
        String locale = text.replace('_', '-').toLowerCase(Locale.ROOT);
        String language = locale.split("-")[0];
        for (Object item : items) {
            String entry = item.toString().replace('_', '-').toLowerCase(Locale.ROOT);
            if (entry.equals(locale) || entry.equals(language)) {
                return true;
            }
        }
        return false;
    }

    /** A local date-time ("2024-05-01T10:00:00") in the zone tz, or in UTC when tz is null. */
    public static ZonedDateTime parseDateTime(String dateTime, String tz) {
        ZoneId zone = tz == null ? ZoneId.of("UTC") : ZoneId.of(tz);
        return LocalDateTime.parse(dateTime).atZone(zone);
    }
}
