/*
 * Holds the current tip percentage and the list of offered percentages, stored as given.
 */
package app.order.ui;

import java.util.List;

public final class TipsInfo2{
    public final double tipsInPercents;
    public final List valuesInPercents;

    public TipsInfo2(double tipsInPercents, List valuesInPercents) {
        this.tipsInPercents=tipsInPercents;
        this.valuesInPercents=valuesInPercents;
    }

    @Override
    public final String toString() {
        // Prints under the name TipsInfo. For example, 10.0 and [5, 10] print as TipsInfo{,
        // tipsInPercents=10.0, valuesInPercents=[5, 10]}.
        return "TipsInfo{" +
                ", tipsInPercents=" + tipsInPercents +
                ", valuesInPercents=" + valuesInPercents +
                '}';
    }
}
