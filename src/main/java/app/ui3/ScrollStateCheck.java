package app.ui3;

import kotlin.jvm.functions.Function0;

import scrollposition.TextFieldScrollPosition;

/**
 * Whether a text field can scroll further: kind 0 forward (the offset is short of the maximum),
 * kind 1 backward (the offset is past 0).
 */
public final class ScrollStateCheck implements Function0<Boolean> {
    public final TextFieldScrollPosition state;
    public final int kind;

    public ScrollStateCheck(TextFieldScrollPosition state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        float offset = state.offset.getFloatValue();
        return kind == 0 ? offset < state.maximum.getFloatValue() : offset > 0f;
    }
}
