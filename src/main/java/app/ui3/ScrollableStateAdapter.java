/*
 * Flingable that forwards scrolling, velocity conversion and progress to a delegate. It answers
 * canScrollForward and canScrollBackward from derived values over a TextFieldScrollPosition. The
 * two ScrollStateCheck instances differ only in their second argument, 0 for forward and 1 for
 * backward, and are created once per adapter, so a new position needs a new adapter.
 */
package app.ui3;

import scrollposition.TextFieldScrollPosition;

import app.animation.Flingable;
import app.compose.DerivedValue;
import app.compose.DispatcherProvider;
import kotlin.coroutines.Continuation;
import app.mutation.MutationPriority;

import kotlin.jvm.functions.Function2;

public final class ScrollableStateAdapter implements Flingable {
	public final Flingable delegate;
	public final DerivedValue canScrollForward;
	public final DerivedValue canScrollBackward;

	public ScrollableStateAdapter(final Flingable delegate, final TextFieldScrollPosition stopType) {
		this.delegate = delegate;
		this.canScrollForward = DispatcherProvider.derivedValue(new ScrollStateCheck(stopType, 0));
		this.canScrollBackward = DispatcherProvider.derivedValue(new ScrollStateCheck(stopType, 1));
	}

	@Override
	public final float deltaToVelocity(float f) {
		return delegate.deltaToVelocity(f);
	}

	@Override
	public final boolean isScrollInProgress() {
		return delegate.isScrollInProgress();
	}

	@Override
	public final boolean canScrollBackward() {
		// Reads the derived value on each call; the delegate's own answer is not consulted.
		return ((Boolean) canScrollBackward.getValue()).booleanValue();
	}

	@Override
	public final Object scroll(MutationPriority priority, Function2 block, Continuation<Object> continuation) {
		return delegate.scroll(priority, block, continuation);
	}

	@Override
	public final boolean canScrollForward() {
		return ((Boolean) canScrollForward.getValue()).booleanValue();
	}
}
