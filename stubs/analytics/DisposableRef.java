// Stand-in for Tag Manager's script function (minified as analytics.DisposableRef): something the
// container's script can call with arguments in a scope.
package analytics;

import ep.ListenerSet;

public abstract class DisposableRef {

    public abstract JsValue call(ListenerSet scope, JsValue... args);

    /** Calls the function, as array callbacks and comparators do. */
    public JsValue invoke(ListenerSet scope, JsValue... args) {
        return call(scope, args);
    }
}
