package analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Index checks of the immutable lists; the script runtime's value conversions and log.
 */
public final class Operations {

    private Operations() {
    }

    /** The instruction that "[name, arg...]" writes. */
    public static Instruction parseInstruction(org.json.JSONArray array) throws org.json.JSONException {
        return Instruction.parse(array);
    }

    /** The script value as a number; see TagManagerSupport.toNumber. */
    public static double toNumber(JsValue value) {
        return TagManagerSupport.toNumber(value);
    }

    /** Throws unless 0 <= index < size. */
    public static int checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    /** Throws unless 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** Throws unless 0 <= start <= end <= size. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") must be within [0, " + size + "]");
        }
    }

    /** BREAK, CONTINUE and returns: the runtime's own kinds, which scripts may not hand out. */
    public static boolean isNativeType(JsValue value) {
        return TagManagerSupport.isControl(value);
    }

    public static String toStringValue(JsValue value) {
        return TagManagerSupport.toStringValue(value);
    }

    /** Works an operand out in the scope; any other value is already worked out. */
    public static JsValue evaluateOperand(ep.ScriptScope scope, JsValue value) {
        return TagManagerSupport.evaluate(scope, value);
    }

    /**
     * The script value of a Java object: null is NULL, strings, booleans and numbers their own
     * kinds, lists arrays and maps objects (their parts converted alike); a script value stays.
     */
    public static JsValue toJsValue(Object value) {
        if (value == null) {
            return ControlValue.NULL;
        }
        if (value instanceof JsValue) {
            return (JsValue) value;
        }
        if (value instanceof String) {
            return new JsString((String) value);
        }
        if (value instanceof Boolean) {
            return new JsBoolean((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsNumber(((Number) value).doubleValue());
        }
        if (value instanceof List) {
            List<JsValue> elements = new ArrayList<>();
            for (Object element : (List<?>) value) {
                elements.add(toJsValue(element));
            }
            return new JsArray(elements);
        }
        if (value instanceof Map) {
            HashMap<String, JsValue> values = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                values.put(String.valueOf(entry.getKey()), toJsValue(entry.getValue()));
            }
            return new JsObject(values);
        }
        return new JsString(value.toString());
    }

    /** The locale as the hits carry it: language and country, lower case, e.g. "en-us". */
    public static String toLocaleCode(Locale locale) {
        if (locale == null || locale.getLanguage().isEmpty()) {
            return null;
        }
        StringBuilder code = new StringBuilder(locale.getLanguage().toLowerCase(Locale.ROOT));
        if (!locale.getCountry().isEmpty()) {
            code.append('-').append(locale.getCountry().toLowerCase(Locale.ROOT));
        }
        return code.toString();
    }

    public static void verbose(String message) {
        Log.v(TagManagerSupport.TAG, message);
    }

    public static void info(String message) {
        Log.i(TagManagerSupport.TAG, message);
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void warn(String message) {
        Log.w(TagManagerSupport.TAG, message);
    }

    public static void logWarning(String message) {
        warn(message);
    }

    public static void warnWithException(String message, Throwable error) {
        Log.w(TagManagerSupport.TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TagManagerSupport.TAG, message);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TagManagerSupport.TAG, message, error);
    }

    /** Logs the error with the app's package, so that hits of several apps can be told apart. */
    public static void errorWithContext(String message, Throwable error, Context context) {
        Log.e(TagManagerSupport.TAG, message + " (" + context.getPackageName() + ")", error);
    }
}
