// Stand-in for Tag Manager's script boolean (minified as analytics.JsBoolean).
package analytics;

/**
 * Wraps a boolean, storing false for a null argument.
 */
public final class JsBoolean extends JsValue {
    public final Boolean value;

    public JsBoolean(Boolean value) {
        this.value = Boolean.TRUE.equals(value);
    }

    @Override
    public Object getWrappedObject() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsBoolean && value.equals(((JsBoolean) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
