// Stand-in for Tag Manager's script number (minified as analytics.JsNumber).
package analytics;

public final class JsNumber extends JsValue {
    public final Double value;

    public JsNumber(Double value) {
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    @Override
    public Object getWrappedObject() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        // Double.equals counts NaN equal to NaN and 0.0 unequal to -0.0, unlike ===.
        return o instanceof JsNumber && value.equals(((JsNumber) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return TagManagerSupport.toStringValue(this);
    }
}
