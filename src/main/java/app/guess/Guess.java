/*
 * Immutable guess holding a numeric level, a country code and an AccountKey point, printed with
 * the level shown by name.
 */
package app.guess;

import app.util4.CommonUtils;
import app.model.AccountKey;
import strings.StringUtil;

public final class Guess {
    public final int level;
    public final String countryCode;
    public final AccountKey point;

    public Guess(int level, String countryCode, AccountKey point) {
        this.level = level;
        this.countryCode = countryCode;
        this.point = point;
    }

    @Override
    public final String toString() {
        int level = this.level;
        // Levels 1 to 4 map to POOR, MODERATE, GOOD and BEST; any other level, such as 0 or 5,
        // prints as null.
        String levelName = level != 1 ? level != 2 ? level != 3 ? level != 4 ? "null" : "BEST" : "GOOD" : "MODERATE" : "POOR";
        String pointText = String.valueOf(point);
        return StringUtil.concat(CommonUtils.concat("Guess{guessLevel=", levelName, ", countryCode='", countryCode, "', point="), pointText, "}");
    }
}
