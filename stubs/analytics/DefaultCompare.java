// Stand-in for Tag Manager's default sort order (minified as analytics.DefaultCompare): two values
// compared by their string forms, as a script sort without a comparator does.
package analytics;

import ep.ScriptScope;

public final class DefaultCompare extends BuiltinFunctionBase {
    public final int kind;

    public DefaultCompare(int kind) {
        this.kind = kind;
    }

    @Override
    public JsValue evaluate(ScriptScope scope, JsValue... args) {
        int order = TagManagerSupport.toStringValue(args[0]).compareTo(TagManagerSupport.toStringValue(args[1]));
        return new JsNumber((double) Integer.signum(order));
    }
}
