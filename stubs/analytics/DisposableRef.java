// Stand-in for Tag Manager's script function (minified as analytics.DisposableRef): something the
// container's script can call with arguments in a scope.
package analytics;

import ep.ScriptScope;

public abstract class DisposableRef {

    public abstract JsValue call(ScriptScope scope, JsValue... args);

    /** Calls the function, as array callbacks and comparators do. */
    public JsValue invoke(ScriptScope scope, JsValue... args) {
        return call(scope, args);
    }
}
