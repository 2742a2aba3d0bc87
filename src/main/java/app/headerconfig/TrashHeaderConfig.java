package app.headerconfig;

import java.util.Random;

/** The x-trash padding header: its length is drawn from lengthRange. */
public class TrashHeaderConfig {
    public final LengthRange lengthRange;

    public TrashHeaderConfig(LengthRange lengthRange) {
        this.lengthRange = lengthRange;
    }

    /** A length range, both ends included. */
    public static class LengthRange {
        public final int min;
        public final int max;

        public LengthRange(int min, int max) {
            this.min = min;
            this.max = max;
        }

        /** A length drawn between min and max; fallback when the range is empty. */
        public int resolve(int fallback) {
            if (max < min) {
                return fallback;
            }
            return min + new Random().nextInt(max - min + 1);
        }
    }
}
