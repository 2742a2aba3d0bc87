/*
 * Provides four script functions over the container state reached through adapter.service.state,
 * selected by mode. Mode 0 disables the container, mode 1 reads a conversion-scoped field from the
 * "_ldl" data layer entry, mode 2 returns the container identifier, and any other mode looks up a
 * data layer key with an optional default. Modes 0 and 2 accept no arguments.
 */
package analytics;

import tb.Assert;
import app.values.ValueConverter;

public final class ContainerFunction extends BuiltinFunctionBase {
    public final int mode;

    public final CustomEvaluatorAdapter adapter;

    public ContainerFunction(CustomEvaluatorAdapter adapter, int mode) {
        super();
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final JsValue evaluate(ep.ScriptScope listeners, JsValue... args) {
        switch (mode) {
            case 0: {
                ContainerFunction disable = this;
                JsValue[] disableArgs = args;
                Assert.checkArgument(disableArgs.length == 0);
                // This writes to shared state, so later readers of enabled see the container as
                // disabled.
                disable.adapter.service.state.enabled = false;
                return ControlValue.UNDEFINED;
            }
            case 1: {
                // Reads a field of the "_ldl" data layer value, but only if its "conv" field matches the first argument.
                ContainerFunction macro = this;
                int length = args.length;
                // Every failure path in this mode returns an empty string instead of throwing.
                if (length == 0 || args[0] == ControlValue.UNDEFINED) {
                    return new JsString("");
                }
                Object ldlValue = macro.adapter.service.state.getDataLayer().get("_ldl");
                if (ldlValue == null) {
                    return new JsString("");
                }
                // The "_ldl" entry must convert to a JsString; other types count as a miss.
                JsValue convValue = Operations.toJsValue(ldlValue);
                if (!(convValue instanceof JsString)) {
                    return new JsString("");
                }
                String dataLayerKey = ((JsString) convValue).value;
                // The value read under "conv" must equal the first argument's string form,
                // otherwise the mode yields "".
                String conv = ValueConverter.convert(dataLayerKey, "conv");
                if (conv == null || !conv.equals(Operations.toStringValue(args[0]))) {
                    return new JsString("");
                }
                // When the second argument is missing or undefined, the key is null and is passed
                // to convert unchanged.
                String key = length > 1 && args[1] != ControlValue.UNDEFINED ? Operations.toStringValue(args[1]) : null;
                String wrapper = ValueConverter.convert(dataLayerKey, key);
                return wrapper != null ? new JsString(wrapper) : new JsString("");
            }
            case 2: {
                ContainerFunction containerIdMacro = this;
                JsValue[] containerIdArgs = args;
                Assert.checkArgument(containerIdArgs.length == 0);
                return Operations.toJsValue(containerIdMacro.adapter.service.state.containerIdentifier);
            }
            default: {
                // Looks up a data layer value, falling back to the second argument when it is missing.
                ContainerFunction macro = this;
                JsValue[] args1 = args;
                int length = args1.length;
                Assert.checkArgument(length > 0);
                JsValue value = null;
                // The key is the string form of the first argument.
                Object dataLayerValue = macro.adapter.service.state.getDataLayer().get(Operations.toStringValue(args1[0]));
                // The default is used only when the key is absent. With a single argument and a
                // missing key, null is converted.
                if (dataLayerValue == null && length > 1) {
                    value = args1[1];
                }
                return Operations.toJsValue(dataLayerValue != null ? dataLayerValue : value);
            }
        }
    }
}
