package app.graphics;

import org.jetbrains.annotations.NotNull;

public abstract class Preconditions {
    /**
     * Never returns normally; always throws IllegalArgumentException with the given message.
     */
    public static final void throwIllegalArgument(@NotNull String str) {
        throw new IllegalArgumentException(str);
    }
}
