package app.animation;

import kotlin.coroutines.Continuation;
import app.mutation.MutationPriority;

import kotlin.jvm.functions.Function2;

/** A scrollable state that a fling can drive: whether and where it can scroll, and the scroll. */
public interface Flingable {
    float deltaToVelocity(float delta);

    boolean isScrollInProgress();

    boolean canScrollBackward();

    boolean canScrollForward();

    Object scroll(MutationPriority priority, Function2 block, Continuation<Object> continuation);
}
