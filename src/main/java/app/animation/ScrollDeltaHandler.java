package app.animation;

import app.compose.ReadableState;

import kotlin.jvm.functions.Function1;

/**
 * A scroll delta handler. Kind 0 hands each delta to the latest callback that latest holds, and
 * gives back what the callback took.
 */
public final class ScrollDeltaHandler implements Function1<Float, Float> {
    public final ReadableState latest;
    public final int kind;

    public ScrollDeltaHandler(ReadableState latest, int kind) {
        this.latest = latest;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Float invoke(Float delta) {
        return (Float) ((Function1<Object, Object>) latest.getValue()).invoke(delta);
    }
}
