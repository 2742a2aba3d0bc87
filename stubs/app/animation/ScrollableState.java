// Stand-in for Compose foundation's default ScrollableState (app.animation.ScrollableState): each
// scroll step's delta goes to onDelta, which gives back the part it took.
package app.animation;

import kotlin.coroutines.Continuation;
import app.mutation.MutationPriority;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScrollableState implements Flingable {
    public final Function1 onDelta;

    public ScrollableState(Function1 onDelta) {
        this.onDelta = onDelta;
    }

    /** The scope the scroll block runs in: scrollBy hands its delta to onDelta. */
    public final class Scope {
        public float scrollBy(float pixels) {
            return (Float) onDelta.invoke(pixels);
        }
    }

    @Override
    public float deltaToVelocity(float delta) {
        return delta;
    }

    @Override
    public boolean isScrollInProgress() {
        return false;
    }

    @Override
    public boolean canScrollBackward() {
        return true;
    }

    @Override
    public boolean canScrollForward() {
        return true;
    }

    @Override
    public Object scroll(MutationPriority priority, Function2 block, Continuation<Object> continuation) {
        return block.invoke(new Scope(), continuation);
    }
}
