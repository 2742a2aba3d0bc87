package app.rule;

import app.targeting.TargetingContext;

public final class ValueLookup implements Extractor {

    public final int kind;

    public final String key;

    public ValueLookup(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override // app.rule.Extractor
    public final Object extract(TargetingContext context) {
        // floorMod keeps negative XOR results in range, e.g. -5 gives 96; a key that is not
        // base-36 throws NumberFormatException.
        switch (this.kind) {
            case 0:
                // bucket 0..100 from the seed mixed with the key read as a base-36 number
                return Integer.valueOf((int) Math.floorMod(context.percentSeed ^ Long.parseLong(this.key, 36), 101L));
            default:
                return context.customSignals.get(this.key);
        }
    }
}
