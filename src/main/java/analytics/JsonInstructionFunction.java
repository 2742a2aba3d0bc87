/*
 * Parses a single JSON string argument into an Instruction and evaluates it in the caller's scope.
 * The instruction is bound to the scope captured at construction. Only the first element of the
 * outer JSON array is used. The result is UNDEFINED on a parse failure or in mode 0, and the
 * evaluation result otherwise.
 */
package analytics;

import analytics.Instruction;

import org.json.JSONArray;
import org.json.JSONException;

import tb.Assert;

public final class JsonInstructionFunction extends BuiltinFunctionBase {
    public final int mode;
    public final ep.ScriptScope context;

    public JsonInstructionFunction(int mode, ep.ScriptScope context) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final JsValue evaluate(ep.ScriptScope listeners, JsValue... args) {
        switch (this.mode) {
            default: {
                JsonInstructionFunction parseJsonFunction = this;
                ep.ScriptScope evaluateListeners = listeners;
                JsValue[] evaluateArgs = args;
                // UNDEFINED is the fallback result for both the error path and mode 0.
                ControlValue controlValue = ControlValue.UNDEFINED;
                JsValue resultOperand = controlValue;
                Assert.checkArgument(evaluateArgs.length == 1);
                Assert.checkArgument(evaluateArgs[0] instanceof JsString);
                try {
                    // The string must be a JSON array whose element 0 is itself an array, as in
                    // "[[...]]", and any later elements are ignored. A JSONException from this
                    // step is logged and yields UNDEFINED.
                    Instruction jsonInstruction = Operations.parseInstruction(new JSONArray(((JsString) evaluateArgs[0]).value).getJSONArray(0));
                    // The context is set before evaluate, so the instruction resolves against the
                    // constructor's scope while still receiving the caller's listeners.
                    jsonInstruction.context = parseJsonFunction.context;
                    resultOperand = jsonInstruction.evaluate(evaluateListeners);
                } catch (JSONException e) {
                    Operations.logError("Unable to convert Custom Pixie to instruction", e);
                    return controlValue;
                }
                // Mode 0 evaluates only for side effects and discards the result.
                if (parseJsonFunction.mode == 0) {
                    return controlValue;
                }
                return resultOperand;
            }
        }
    }
}
