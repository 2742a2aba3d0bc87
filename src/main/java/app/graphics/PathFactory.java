/*
 * Creates wrapped platform paths, and throws IllegalStateException with a given message.
 */
package app.graphics;

import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public abstract class PathFactory {
    public static final PathWrapper createPath() {
        return new PathWrapper(new Path());
    }

    public static final void throwIllegalState(@NotNull String str) {
        throw new IllegalStateException(str);
    }
}
