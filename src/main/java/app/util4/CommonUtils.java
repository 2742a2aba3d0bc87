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

    /** Whether the text has at least one character (null has none). */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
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

    /** The message's wire bytes as Base64 text, for a request field that carries a message as text. */
    public static String serialize(proto.Message2 message) throws java.io.IOException {
        return java.util.Base64.getEncoder().encodeToString(Serializer.serialize(message));
    }

    /** The key under which {@link #encodeWaypoint} names an object's class. */
    private static final String CLASS_KEY = "_class";

    /**
     * A waypoint (or any message) as JSON: its public fields by name, nested messages likewise,
     * lists as arrays and enum constants by name; its class's simple name is kept under "_class".
     * Null fields are left out.
     */
    public static json.JsonMap encodeWaypoint(Object message) {
        json.JsonMap map = new json.JsonMap();
        map.putValue(message.getClass().getSimpleName(), CLASS_KEY);
        for (java.lang.reflect.Field field : message.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Object value = field.get(message);
                if (value != null) {
                    map.putValue(encodeValue(value), field.getName());
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static Object encodeValue(Object value) {
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum) value).name();
        }
        if (value instanceof java.util.Collection) {
            json.JsonList list = new json.JsonList();
            for (Object item : (java.util.Collection) value) {
                list.add(item == null ? null : encodeValue(item));
            }
            return list;
        }
        return encodeWaypoint(value);
    }

    /**
     * The message that {@link #encodeWaypoint} wrote: its class is the one of the registry's
     * message classes named under "_class", and each field is read back by its type.
     */
    public static Object decodeObject(json.JsonMap map, app.model.ModelRegistry registry) {
        String name = map.getString(CLASS_KEY, null);
        Class<?> type = null;
        for (Object registered : (java.util.Collection) registry.container) {
            if (registered instanceof Class && ((Class) registered).getSimpleName().equals(name)) {
                type = (Class<?>) registered;
                break;
            }
        }
        if (type == null) {
            throw new json.JsonException("No message class named " + name);
        }
        try {
            Object message = type.getConstructor().newInstance();
            for (java.lang.reflect.Field field : type.getFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers()) || !map.entries.containsKey(field.getName())) {
                    continue;
                }
                field.set(message, decodeValue(map.entries.get(field.getName()), field.getType(), registry));
            }
            return message;
        } catch (ReflectiveOperationException e) {
            throw new json.JsonException("Cannot read " + name + ": " + e, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object decodeValue(Object value, Class<?> type, app.model.ModelRegistry registry) {
        if (value == null) {
            return null;
        }
        if (value instanceof json.JsonMap) {
            return decodeObject((json.JsonMap) value, registry);
        }
        if (value instanceof json.JsonArray) {
            java.util.ArrayList list = new java.util.ArrayList();
            for (Object item : ((json.JsonArray) value).values) {
                list.add(item instanceof json.JsonMap ? decodeObject((json.JsonMap) item, registry) : item);
            }
            return list;
        }
        if (type.isEnum()) {
            return Enum.valueOf((Class) type, value.toString());
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class || type == int.class) {
                return number.intValue();
            }
            if (type == Long.class || type == long.class) {
                return number.longValue();
            }
            if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
            if (type == Float.class || type == float.class) {
                return number.floatValue();
            }
        }
        return value;
    }

    /** The state code boxed, for hashing it together with other fields. */
    public static Integer boxState(int state) {
        return Integer.valueOf(state);
    }
}
