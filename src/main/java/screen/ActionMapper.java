package screen;

import app.media.MultiTaskHandler;

import java.util.function.BiFunction;

/**
 * Turns a field's value into the screen event for one action: the event builder's factory makes
 * the event from the action and the value. kind tells which input stream it serves (0 a change
 * with an action, 1 to 3 and 6 clicks and checks, 4 focus changes, 5 a transformed text).
 */
public final class ActionMapper implements c70.i_2<Object, Object> {
    public final MultiTaskHandler builder;
    public final Enum<?> action;
    public final int kind;

    public ActionMapper(MultiTaskHandler builder, Enum<?> action, int kind) {
        this.builder = builder;
        this.action = action;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object apply_2(Object value) {
        return ((BiFunction) builder.state1).apply(action, value);
    }
}
