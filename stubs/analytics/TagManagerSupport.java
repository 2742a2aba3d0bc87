// Stand-in for Tag Manager's log and check helpers (here analytics.TagManagerSupport): logs under one tag.
package analytics;

import android.util.Log;

import ep.ScriptScope;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class TagManagerSupport {
    static final String TAG = "GoogleTagManager";

    /** Keeps a fetched container's raw bytes as a loaded resource, at attempt 0, without reading them. */
    public static final parsing.ResourceParser DEFAULT_PARSER = raw -> new ContainerLoadResult(com.google.android.gms.common.api.Status.e, 0,
            new resource.ResourceData(null, raw, new resources.ContainerResource(), System.currentTimeMillis()), null);

    private TagManagerSupport() {
    }

    /** Whether the analytics receiver is registered and enabled; null until first looked up. */
    public static Boolean receiverEnabled;

    /** Whether the app's manifest declares the receiver className enabled (and exported, if asked). */
    public static boolean isReceiverEnabled(android.content.Context context, String className, boolean exported) {
        try {
            android.content.pm.ActivityInfo info = context.getPackageManager()
                    .getReceiverInfo(new android.content.ComponentName(context, className), 0);
            return info != null && info.enabled && (!exported || info.exported);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the app's manifest declares the analytics service enabled. */
    public static boolean isServiceEnabled(android.content.Context context) {
        try {
            android.content.pm.ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new android.content.ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"), 0);
            return info != null && info.enabled;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The log the analytics library writes to, at warning level unless set otherwise. */
    public static final Backend backend = new Backend();

    public static final class Backend {
        public int logLevel = Log.WARN;

        public int level() {
            return logLevel;
        }

        public void warn(String message) {
            Log.w(TAG, message);
        }
    }

    /** Puts a hit parameter unless the value is null or the parameter is already set. */
    public static void putParam(java.util.Map map, String key, String value) {
        if (value != null && !map.containsKey(key)) {
            map.put(key, value);
        }
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    /** Throws unless 0 <= index < size. */
    public static int checkElementIndex(int index, int size) {
        return Operations.checkIndex(index, size);
    }

    /** BREAK, CONTINUE and returns; UNDEFINED and NULL are plain values. */
    public static boolean isControl(JsValue value) {
        return value instanceof ControlValue && value != ControlValue.UNDEFINED && value != ControlValue.NULL;
    }

    public static boolean isPrimitive(JsValue value) {
        return value == ControlValue.UNDEFINED || value == ControlValue.NULL || value instanceof JsBoolean || value instanceof JsNumber || value instanceof JsString;
    }

    private static JsValue checkOperand(JsValue value) {
        if (value == null || isControl(value)) {
            throw new IllegalArgumentException("Illegal InternalType: " + value);
        }
        return value;
    }

    public static boolean toBoolean(JsValue value) {
        checkOperand(value);
        if (value == ControlValue.UNDEFINED || value == ControlValue.NULL) {
            return false;
        }
        if (value instanceof JsBoolean) {
            return ((JsBoolean) value).value;
        }
        if (value instanceof JsNumber) {
            double number = ((JsNumber) value).value;
            return number != 0.0 && !Double.isNaN(number);
        }
        if (value instanceof JsString) {
            return !((JsString) value).value.isEmpty();
        }
        return true;
    }

    public static boolean isTrue(JsValue value) {
        return toBoolean(value);
    }

    /** ToNumber: UNDEFINED is NaN, NULL 0, text is read as a decimal number (blank text is 0). */
    public static double toNumber(JsValue value) {
        checkOperand(value);
        if (value == ControlValue.UNDEFINED) {
            return Double.NaN;
        }
        if (value == ControlValue.NULL) {
            return 0.0;
        }
        if (value instanceof JsBoolean) {
            return ((JsBoolean) value).value ? 1.0 : 0.0;
        }
        if (value instanceof JsNumber) {
            return ((JsNumber) value).value;
        }
        if (value instanceof JsString || value instanceof JsArray) {
            // Java's trim strips only characters up to U+0020, so text padded with a no-break
            // space gives NaN here, while JavaScript strips that space too and reads the number.
            String text = toStringValue(value).trim();
            if (text.isEmpty()) {
                return 0.0;
            }
            // Hex, octal and binary literals such as 0x1A fail this pattern and give NaN, unlike
            // JavaScript, where 0x1A converts to 26.
            if (!text.matches("[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")) {
                return Double.NaN;
            }
            return Double.parseDouble(text);
        }
        return Double.NaN;
    }

    /** ToInteger: NaN is 0, infinities stay, anything else loses its fraction. */
    public static double toInteger(JsValue value) {
        double number = toNumber(value);
        if (Double.isNaN(number)) {
            return 0.0;
        }
        if (Double.isInfinite(number) || number == 0.0) {
            return number;
        }
        return Math.signum(number) * Math.floor(Math.abs(number));
    }

    public static String toStringValue(JsValue value) {
        checkOperand(value);
        if (value == ControlValue.UNDEFINED) {
            return "undefined";
        }
        if (value == ControlValue.NULL) {
            return "null";
        }
        if (value instanceof JsString) {
            return ((JsString) value).value;
        }
        if (value instanceof JsBoolean) {
            return ((JsBoolean) value).value.toString();
        }
        if (value instanceof JsNumber) {
            return numberText(((JsNumber) value).value);
        }
        if (value instanceof JsArray) {
            StringBuilder builder = new StringBuilder();
            ArrayList<JsValue> elements = ((JsArray) value).elements;
            for (int i = 0; i < elements.size(); i++) {
                if (i > 0) {
                    builder.append(',');
                }
                JsValue element = elements.get(i);
                if (element != null && element != ControlValue.UNDEFINED && element != ControlValue.NULL) {
                    builder.append(toStringValue(element));
                }
            }
            return builder.toString();
        }
        if (value instanceof JsObject) {
            return "[object Object]";
        }
        return value.toString();
    }

    /** Whole numbers print without a fraction; exponents print as 1e+21 and 1.5e-7. */
    private static String numberText(double number) {
        if (Double.isNaN(number)) {
            return "NaN";
        }
        if (Double.isInfinite(number)) {
            return number > 0 ? "Infinity" : "-Infinity";
        }
        if (number == Math.rint(number) && Math.abs(number) < 1e21) {
            // BigDecimal prints the double's exact value, so 2^60 prints as 1152921504606846976
            // here, where JavaScript prints its shortest digits padded with zeros,
            // 1152921504606847000.
            return new BigDecimal(number).toPlainString();
        }
        // Double.toString switches to exponent form below 1e-3 and from 1e7 upward, so 0.0001
        // prints as 1e-4 and 12345678.5 as 1.23456785e+7 here, where JavaScript prints both
        // plainly, keeping plain form from 1e-7 up to 1e21.
        String text = Double.toString(number);
        int e = text.indexOf('E');
        if (e < 0) {
            return text;
        }
        String mantissa = text.substring(0, e);
        if (mantissa.endsWith(".0")) {
            mantissa = mantissa.substring(0, mantissa.length() - 2);
        }
        String exponent = text.substring(e + 1);
        return mantissa + "e" + (exponent.startsWith("-") ? exponent : "+" + exponent);
    }

    public static double addNumbers(JsValue left, JsValue right) {
        return toNumber(left) + toNumber(right);
    }

    /** ===: same type and value; NaN equals nothing, objects only themselves. */
    public static boolean strictEquals(JsValue left, JsValue right) {
        checkOperand(left);
        checkOperand(right);
        if (left instanceof JsNumber && right instanceof JsNumber) {
            return ((JsNumber) left).value.doubleValue() == ((JsNumber) right).value.doubleValue();
        }
        if (left instanceof JsString && right instanceof JsString) {
            return ((JsString) left).value.equals(((JsString) right).value);
        }
        if (left instanceof JsBoolean && right instanceof JsBoolean) {
            return ((JsBoolean) left).value.equals(((JsBoolean) right).value);
        }
        return left == right;
    }

    /** The equality a switch label is matched with. */
    public static boolean equalsValue(JsValue left, JsValue right) {
        return strictEquals(left, right);
    }

    /** ==: as ===, but NULL equals UNDEFINED and numbers, text and booleans are compared as numbers. */
    public static boolean looseEquals(JsValue left, JsValue right) {
        checkOperand(left);
        checkOperand(right);
        if (left.getClass() == right.getClass() && !(left instanceof ControlValue)) {
            return strictEquals(left, right);
        }
        boolean leftNullish = left == ControlValue.UNDEFINED || left == ControlValue.NULL;
        boolean rightNullish = right == ControlValue.UNDEFINED || right == ControlValue.NULL;
        if (leftNullish || rightNullish) {
            return leftNullish && rightNullish;
        }
        if (left instanceof JsBoolean) {
            return looseEquals(new JsNumber(toNumber(left)), right);
        }
        if (right instanceof JsBoolean) {
            return looseEquals(left, new JsNumber(toNumber(right)));
        }
        if ((left instanceof JsNumber && right instanceof JsString) || (left instanceof JsString && right instanceof JsNumber)) {
            return toNumber(left) == toNumber(right);
        }
        if ((left instanceof JsNumber || left instanceof JsString) && !isPrimitive(right)) {
            return looseEquals(left, new JsString(toStringValue(right)));
        }
        if (!isPrimitive(left) && (right instanceof JsNumber || right instanceof JsString)) {
            return looseEquals(new JsString(toStringValue(left)), right);
        }
        return false;
    }

    /** <: two texts compare by characters, anything else as numbers (false when either is NaN). */
    public static boolean lessThan(JsValue left, JsValue right) {
        checkOperand(left);
        checkOperand(right);
        if (!isPrimitive(left)) {
            left = new JsString(toStringValue(left));
        }
        if (!isPrimitive(right)) {
            right = new JsString(toStringValue(right));
        }
        if (left instanceof JsString && right instanceof JsString) {
            return ((JsString) left).value.compareTo(((JsString) right).value) < 0;
        }
        double a = toNumber(left);
        double b = toNumber(right);
        return !Double.isNaN(a) && !Double.isNaN(b) && a < b;
    }

    /** Works an operand out in the scope; any other value is already worked out. */
    public static JsValue evaluate(ScriptScope scope, JsValue value) {
        return value instanceof UnevaluatedJsValue ? ((UnevaluatedJsValue) value).evaluate(scope) : value;
    }

    /** Runs the statements in order until one breaks, continues or returns; UNDEFINED otherwise. */
    public static ControlValue execute(ScriptScope scope, List<JsValue> statements) {
        for (JsValue statement : statements) {
            JsValue result = evaluate(scope, statement);
            if (result instanceof ControlValue) {
                ControlValue control = (ControlValue) result;
                if (control == ControlValue.BREAK || control == ControlValue.CONTINUE || control.hasReturnValue) {
                    return control;
                }
            }
        }
        return ControlValue.UNDEFINED;
    }
}
