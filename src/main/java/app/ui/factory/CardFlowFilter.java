package app.ui.factory;

import java.util.Collection;
import java.util.Optional;

/**
 * Lets a card flow's answer through only when it carries something (kind 19: the card form's
 * closed controller, its accepted card): an empty or missing answer ends the flow with nothing.
 */
public final class CardFlowFilter implements c70.i_2<Object, Object> {
    public final int kind;

    public CardFlowFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        Object value = answer instanceof app.filter2.ReadyScreen ? ((app.filter2.ReadyScreen) answer).readyResult
                : answer instanceof Optional ? ((Optional<?>) answer).orElse(null) : answer;
        if (value == null || value instanceof Collection && ((Collection<?>) value).isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(value);
    }
}
