/*
 * Holds tip settings: whether tips are allowed, the chosen percentage, the offered percentages and
 * whether editing is on; toString prints all four in that order.
 */
package app.order.ui;

import java.util.List;

public final class TipsInfo {
    public final boolean tipsAllowed;
    /**
     * A double, so fractional percentages such as 7.5 fit.
     */
    public final double tipsInPercents;
    public final List valuesInPercents;
    public final boolean editState;

    public TipsInfo(boolean tipsAllowed, double tipsInPercents, List valuesInPercents, boolean editState) {
        this.tipsAllowed = tipsAllowed;
        this.tipsInPercents = tipsInPercents;
        this.valuesInPercents = valuesInPercents;
        this.editState = editState;
    }

    @Override
    public String toString() {
        String valuesStr = String.valueOf(this.valuesInPercents);
        return "TipsInfo{" +
            "tipsAllowed=" + this.tipsAllowed +
            ", tipsInPercents=" + this.tipsInPercents +
            ", valuesInPercents=" + valuesStr +
            ", editState=" + this.editState +
            "}";
    }
}
