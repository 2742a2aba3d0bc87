// Stand-in for Tag Manager's script operand: a value that is still to be worked out in a scope,
// such as a nested instruction.
package analytics;

import ep.ScriptScope;

public abstract class UnevaluatedJsValue extends JsValue {

    public abstract JsValue evaluate(ScriptScope scope);

    @Override
    public final Object getWrappedObject() {
        return null;
    }
}
