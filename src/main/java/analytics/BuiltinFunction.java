/*
 * Implements two script-callable native functions, chosen by mode. Mode 0 forwards a function name
 * and a flattened argument map to a ReferralCardCreator target and converts its result back to a
 * script value. Any other mode builds a pixel URL from the script arguments and hands it to a
 * PixelSenderImpl target. Arguments are validated with Assert checks, so malformed input raises
 * exceptions instead of being ignored. The target is cast at call time, so it must match the type
 * its mode expects.
 */
package analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

import tb.Assert;

public final class BuiltinFunction extends BuiltinFunctionBase {
    /**
     * 0 selects the custom-evaluator call; every other value selects the pixel send.
     */
    public final int mode;
    public final Object target;

    public BuiltinFunction(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final JsValue evaluate(ep.ScriptScope listeners, JsValue... args) {
        switch (mode) {
            case 0: {
                // Calls the custom evaluator with a function name and an optional argument object.
                int length = args.length;

                Assert.checkArgument(length > 0);
                Assert.checkArgument(args[0] instanceof JsString);
                String functionName = ((JsString) args[0]).value;
                HashMap<String, Object> functionArguments = new HashMap<>();
                // The second argument is optional, and passing UNDEFINED is treated the same as
                // leaving it out.
                if (length >= 2 && args[1] != ControlValue.UNDEFINED) {
                    Assert.checkArgument(args[1] instanceof JsObject);
                    JsObject applyArgs = (JsObject) args[1];
                    for (Map.Entry<String, JsValue> entry : applyArgs.values.entrySet()) {
                            // Each entry must already be evaluated and non-native, so that
                            // getWrappedObject below yields a plain Java value the evaluator can
                            // accept.
                            Assert.checkState(!(entry.getValue() instanceof UnevaluatedJsValue));
                            Assert.checkState(!Operations.isNativeType(entry.getValue()));

                        functionArguments.put(entry.getKey(), entry.getValue().getWrappedObject());
                    }
                }
                // The evaluator's result may be null; CustomEvaluatorAdapter, for one, returns
                // null when the remote call fails. Whatever it returns is converted back to a
                // script value.
                return Operations.toJsValue(((ReferralCardCreator) target).evaluate(functionName,
                        functionArguments));
            }
            default: {
                // Builds a pixel URL from the URL, optional parameters and optional unique id, then sends it.
                PixelSender localSendPixelShim = (PixelSender) target;
                int length = args.length;
                Assert.checkArgument(length > 0);
                JsValue sendPixelUrlArg = args[0];
                // The URL must be a real value, not null, undefined, break, continue or a return
                // wrapper.
                Assert.checkArgument(!(sendPixelUrlArg instanceof ControlValue));
                JsValue sendPixelParamsArg = length > 1 ? args[1] : ControlValue.UNDEFINED;
                // Params must be UNDEFINED or a JsArray whose elements are all JsObject
                // objects. Each object's entries become query parameters.
                Assert.checkArgument(sendPixelParamsArg == ControlValue.UNDEFINED ||
                        sendPixelParamsArg instanceof JsArray);
                JsValue sendPixelUniqueIdentifierArg = length > 2 ? args[2] : ControlValue.UNDEFINED;
                Assert.checkArgument(sendPixelUniqueIdentifierArg == ControlValue.UNDEFINED ||
                        !(sendPixelUniqueIdentifierArg instanceof ControlValue));
                String pixie = Operations.toStringValue(sendPixelUrlArg);
                // buildUpon keeps whatever query the URL already has, and the parameters below are
                // appended after it.
                Uri.Builder builder = Uri.parse(pixie).buildUpon();

                if (sendPixelParamsArg != ControlValue.UNDEFINED) {
                    JsArray params = (JsArray) sendPixelParamsArg;
                    for (JsValue element : params.elements) {
                        Assert.checkArgument(element instanceof JsObject);
                        JsObject paramsObject = (JsObject) element;
                        for (Map.Entry<String, JsValue> entry : paramsObject.values.entrySet()) {
                            // Each value is evaluated in the caller's scope before being turned
                            // into a string. Parameters are appended in array order, and within
                            // one object in its map's iteration order, so a key repeated across
                            // objects appears more than once in the query.
                            builder.appendQueryParameter(entry.getKey().toString(),
                                    Operations.toStringValue(
                                            Operations.evaluateOperand(listeners, entry.getValue())));
                            }
                        }
                }
                pixie = builder.build().toString();
                // Without a unique id the third argument to send is null; otherwise it carries the
                // id's string form.
                if (sendPixelUniqueIdentifierArg == ControlValue.UNDEFINED) {
                    ((PixelSenderImpl) localSendPixelShim).send(pixie, null, null, null, null);
                    Operations.logInfo("SendPixel: url = " + pixie);
                } else {
                    String hashString = Operations.toStringValue(sendPixelUniqueIdentifierArg);
                    ((PixelSenderImpl) localSendPixelShim).send(pixie, null, hashString, null, null);
                    Operations.logInfo("SendPixel: url = " + pixie + ", uniqueId = " + hashString);
                }
                // The function always yields UNDEFINED to the script once the pixel has been
                // handed off.
                return ControlValue.UNDEFINED;
            }
        }
    }
}
