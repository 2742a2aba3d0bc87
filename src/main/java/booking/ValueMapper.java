/*
 * Maps an input to owner.applyBiFunction called with the fixed enum key. Kinds 0, 1, 3, 4 and 5
 * expect an Optional and pass its content, or null when it is empty; kind 2 ignores the input and
 * passes null; any other kind casts the input to Boolean and passes that.
 */
package booking;

import c70.i_2;

import java.util.Optional;

import app.media.MultiTaskHandler;

public final class ValueMapper implements i_2 {

    public final int kind;
    public final MultiTaskHandler owner;
    /**
     * Always the first argument of applyBiFunction, whatever the kind.
     */
    public final Enum key;

    public ValueMapper(MultiTaskHandler aggregatedTaskHandler, Enum key, int i) {
        this.kind  = i;
        this.owner = aggregatedTaskHandler;
        this.key   = key;
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                MultiTaskHandler aggregatedTaskHandler = this.owner;
                // getClass only forces a NullPointerException here if owner is null, before the
                // Optional is unwrapped.
                aggregatedTaskHandler.getClass();
                return aggregatedTaskHandler.applyBiFunction(this.key, optional.orElse(null));
            case 1:
                Optional optional2 = (Optional) obj;
                MultiTaskHandler aggregatedTaskHandler2 = this.owner;
                aggregatedTaskHandler2.getClass();
                return aggregatedTaskHandler2.applyBiFunction(this.key, optional2.orElse(null));
            case 2:
                // Nothing is read from the input, so it may be anything, including null.
                return this.owner.applyBiFunction(this.key, null);
            case 3:
                Optional optional3 = (Optional) obj;
                MultiTaskHandler aggregatedTaskHandler3 = this.owner;
                aggregatedTaskHandler3.getClass();
                return aggregatedTaskHandler3.applyBiFunction(this.key, optional3.orElse(null));
            case 4:
                Optional optional4 = (Optional) obj;
                MultiTaskHandler aggregatedTaskHandler4 = this.owner;
                aggregatedTaskHandler4.getClass();
                return aggregatedTaskHandler4.applyBiFunction(this.key, optional4.orElse(null));
            case 5:
                Optional optional5 = (Optional) obj;
                MultiTaskHandler aggregatedTaskHandler5 = this.owner;
                aggregatedTaskHandler5.getClass();
                return aggregatedTaskHandler5.applyBiFunction(this.key, optional5.orElse(null));
            default:
                // A non-Boolean input fails with ClassCastException; a null input is passed as
                // null.
                return this.owner.applyBiFunction(this.key, (Boolean) obj);
        }
    }
}
