package app.factory;

import java.util.ArrayList;

import app.checkout3.ChatLimitException;

/**
 * Turns a failed payment into the error its screen reads (kind 16: the wallet top-up's card
 * payment): the failure's payment errors, when it has them, go with it as details.
 */
public final class ErrorMapper implements c70.i_2<Object, Object> {
    public final Object gateway;
    public final int kind;

    public ErrorMapper(Object gateway, int kind) {
        this.gateway = gateway;
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        if (error instanceof ChatLimitException) {
            return z60.s_2.d((Throwable) error);
        }
        Throwable failure = (Throwable) error;
        return z60.s_2.d(new ChatLimitException(String.valueOf(failure.getMessage()), new ArrayList()));
    }
}
