// Stand-in for Tag Manager's built-in function base: built-ins
// implement either call or evaluate.
package analytics;

import ep.ScriptScope;

public abstract class BuiltinFunctionBase extends DisposableRef {

    @Override
    public JsValue call(ScriptScope scope, JsValue... args) {
        return evaluate(scope, args);
    }

    public JsValue evaluate(ScriptScope scope, JsValue... args) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no evaluate");
    }
}
