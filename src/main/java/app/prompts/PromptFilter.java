package app.prompts;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a prompt's answer through only when it is yes: kind 9 passes true on, and anything else
 * leaves the result empty.
 */
public final class PromptFilter implements Function<Object, Maybe<Object>> {
    public final int kind;

    public PromptFilter(int kind) {
        this.kind = kind;
    }

    public boolean test(Object answer) {
        return Boolean.TRUE.equals(answer);
    }

    @Override
    public Maybe<Object> apply(Object answer) {
        return test(answer) ? Maybe.just(answer) : Maybe.empty();
    }
}
