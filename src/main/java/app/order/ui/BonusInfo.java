/*
 * Holds a bonus amount with the list of bonus values, kept as given; toString prints both, and a
 * null list prints as null.
 */
package app.order.ui;

import java.util.ArrayList;
import java.util.List;

public final class BonusInfo {
    public final long bonus;
    public final List bonusValues;

    public BonusInfo(long bonus, ArrayList bonusValues) {
        this.bonus = bonus;
        this.bonusValues = bonusValues;
    }

    @Override
    public String toString() {
        String valuesStr = String.valueOf(this.bonusValues);
        return "BonusInfo{" +
            ", bonus=" + this.bonus +
            ", bonusValues=" + valuesStr +
            "}";
    }
}
