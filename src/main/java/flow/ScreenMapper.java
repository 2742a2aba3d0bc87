package flow;

import java.util.Collection;
import java.util.Optional;

/**
 * Maps what a screen's source gives to what the screen shows, chosen by kind. Kind 17, the home
 * screen's wallet top-up prompt: whether the source holds something (true, a present value or a
 * non-empty list), so the prompt is offered.
 */
public final class ScreenMapper implements c70.i_2 {
    public final int kind;

    public ScreenMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        if (value instanceof Boolean) {
            return value;
        }
        if (value instanceof Optional) {
            return ((Optional) value).isPresent();
        }
        if (value instanceof Collection) {
            return !((Collection) value).isEmpty();
        }
        return value != null;
    }
}
