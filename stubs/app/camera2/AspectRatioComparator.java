// Stand-in for Tag Manager's array sort order (minified as app.camera2.AspectRatioComparator):
// holes sort last, UNDEFINED just before them, the rest by the script comparator's sign.
package app.camera2;

import analytics.ControlValue;
import analytics.JsValue;
import analytics.TagManagerSupport;
import analytics.ReferenceValue;

import ep.ScriptScope;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator<JsValue> {
    public final ReferenceValue comparator;
    public final ScriptScope scope;

    public AspectRatioComparator(ReferenceValue comparator, ScriptScope scope) {
        this.comparator = comparator;
        this.scope = scope;
    }

    @Override
    public int compare(JsValue a, JsValue b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != 0 || rankB != 0) {
            return Integer.compare(rankA, rankB);
        }
        double order = TagManagerSupport.toNumber(comparator.wrapped.invoke(scope, a, b));
        return Double.isNaN(order) ? 0 : (int) Math.signum(order);
    }

    private static int rank(JsValue value) {
        return value == null ? 2 : value == ControlValue.UNDEFINED ? 1 : 0;
    }
}
