package app.util4;

/** Small helpers shared across the app. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The bytes as lower-case hex. */
    public static String encodeBytes(byte[] bytes) {
        StringBuilder b = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            b.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
        }
        return b.toString();
    }

    /** The parts joined with nothing between them; null parts read "null". */
    public static String concat(String... parts) {
        StringBuilder b = new StringBuilder();
        for (String part : parts) {
            b.append(part);
        }
        return b.toString();
    }

    /** The 0-based ordinal of a 1-based code. */
    public static int ordinal(int code) {
        return code - 1;
    }

    /** The text without leading and trailing blanks; null stays null. */
    public static String normalize(String text) {
        return text == null ? null : text.trim();
    }

    /** A coupon code as typed, without blanks and in upper case; null stays null. */
    public static String normalizeCode(String code) {
        return code == null ? null : code.replaceAll("\\s+", "").toUpperCase(java.util.Locale.ROOT);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isEmpty(java.util.Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNotEmpty(java.util.Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean hasItems(java.util.Collection<?> items) {
        return !isEmpty(items);
    }

    public static boolean allNull(Object... values) {
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        return true;
    }

    /** The items mapped through mapper into a set, in order; null results are left out. */
    public static <T, R> java.util.Set<R> toSafeSet(java.util.Collection<T> items, java.util.function.Function<? super T, ? extends R> mapper) {
        java.util.LinkedHashSet<R> set = new java.util.LinkedHashSet<>();
        for (T item : items) {
            R value = mapper.apply(item);
            if (value != null) {
                set.add(value);
            }
        }
        return set;
    }

    public static <T, R> java.util.ArrayList<R> mapToList(java.util.Collection<T> items, java.util.function.Function<? super T, ? extends R> mapper) {
        return ListUtils.map(items, mapper);
    }

    /** The locale of a tag like "en_US" (language, then country, then variant). */
    public static java.util.Locale parseLocale(String tag) {
        String[] parts = tag.split("_", 3);
        if (parts.length == 1) {
            return new java.util.Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new java.util.Locale(parts[0], parts[1]);
        }
        return new java.util.Locale(parts[0], parts[1], parts[2]);
    }

    /** The device time zone's current offset from UTC, in milliseconds. */
    public static long currentOffset() {
        return java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
