/*
 * Maps the four latest values from ProgressStateCombiner to one PointInfo; each Boolean argument
 * is unboxed, so a null one throws NullPointerException.
 */
package app.ui.controller;

import app.functions.QuadFunction;
import app.order.ui.PointInfo;

public final class VisibilityCombiner implements QuadFunction {
    public final boolean disabled;
    public final boolean hidden;

    public VisibilityCombiner(boolean disabled, boolean hidden) {
        super();
        this.disabled = disabled;
        this.hidden = hidden;
    }

    @Override
    public final Object apply(Object loading, Object flag, Object point, Object active) {
        // Loading wins; otherwise the point state is shown only when neither disabled nor hidden.
        if(((Boolean)loading).booleanValue()) {
            return new PointInfo(4, null);
        }

        if(!this.disabled && !this.hidden) {
            // Example: not loading, enabled, shown, active true and flag true gives PointInfo(2,
            // null). With flag false the point state passes through, and with active false the
            // result is PointInfo(1, null).
            if(((Boolean)active).booleanValue()) {
                if(((Boolean)flag).booleanValue()) {
                    return new PointInfo(2, null);
                }

                return ((PointInfo)point);
            }

            return new PointInfo(1, null);
        }

        return new PointInfo(1, null);
    }
}
