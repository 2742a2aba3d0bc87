package analytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import ep.ScriptScope;
import util.Strings;

/**
 * One script instruction read from JSON, as "[name, arg...]": the function named first, called with
 * the rest. Nested arrays are instructions of their own; strings, numbers, booleans and null are
 * values. The function is looked up in context, the scope the instruction was made for, and its
 * arguments are worked out in the scope it runs in.
 */
public final class Instruction extends UnevaluatedJsValue {
    public final String name;
    public final List<JsValue> args;
    /** Where the function is looked up; the running scope when none is set. */
    public ScriptScope context;

    public Instruction(String name, List<JsValue> args) {
        this.name = name;
        this.args = args;
    }

    /** Reads "[name, arg...]". */
    public static Instruction parse(JSONArray array) throws JSONException {
        ArrayList<JsValue> args = new ArrayList<>();
        for (int i = 1; i < array.length(); i++) {
            args.add(parseValue(array.get(i)));
        }
        return new Instruction(array.getString(0), args);
    }

    private static JsValue parseValue(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            return parse((JSONArray) value);
        }
        if (value == null || value == org.json.JSONObject.NULL) {
            return ControlValue.NULL;
        }
        return Operations.toJsValue(value);
    }

    @Override
    public JsValue evaluate(ScriptScope scope) {
        JsValue function = lookup(context != null ? context : scope, name);
        if (!(function instanceof ReferenceValue)) {
            throw new IllegalStateException(Strings.format("Function ", name, " is not defined"));
        }
        JsValue[] values = new JsValue[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = Operations.evaluateOperand(scope, args.get(i));
        }
        return ((ReferenceValue) function).wrapped.call(scope, values);
    }

    private static JsValue lookup(ScriptScope scope, String name) {
        for (ScriptScope s = scope; s != null; s = s.parent) {
            if (s.variables.containsKey(name)) {
                return s.variables.get(name);
            }
        }
        return ControlValue.UNDEFINED;
    }

    @Override
    public String toString() {
        return name + args;
    }
}
