// Stand-in for Tag Manager's script value base (minified as analytics.JsValue): a value that the
// container's script runtime passes around.
package analytics;

public abstract class JsValue {

    /** The Java object the value stands for, or null when it has none. */
    public abstract Object getWrappedObject();
}
