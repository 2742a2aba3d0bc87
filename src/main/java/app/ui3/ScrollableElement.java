/*
 * Composable Function3 that attaches scroll handling driven by a TextFieldScrollPosition. It
 * remembers a delta handler that reads the latest factory built from the position and wraps that
 * handler once in a ScrollableState. It then adapts that state to the position's scroll limits
 * through ScrollableStateAdapter and passes the result, with the position's orientation, to a_2.b.
 */
package app.ui3;

import scrollposition.TextFieldScrollPosition;

import app.animation.Flingable;
import androidx.compose.foundation.gestures.Orientation;
import app.animation.ScrollDeltaHandler;
import app.animation.ScrollableState;
import app.animation.ViewHolderCreatorFactory;
import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.compose.DispatcherProvider;
import app.compose.EmptyMarker;
import app.compose.MutableValue;
import app.compose.ReadableState;
import kotlin.jvm.functions.Function3;
import interaction.InteractionSource;
import app.layout.LayoutDirection;
import app.platform.UiLocals;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

/**
 * Builds the scroll modifier for a TextFieldScrollPosition, following its orientation and the layout direction.
 */
public final class ScrollableElement implements Function3 {
	public final TextFieldScrollPosition state;
	public final boolean enabled;
	public final InteractionSource behavior;

	public ScrollableElement(final TextFieldScrollPosition state, final boolean enabled, final InteractionSource behavior) {
		this.state = state;
		this.enabled = enabled;
		this.behavior = behavior;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
		final Modifier modifier = (Modifier) obj;
		final Composer composer = (Composer) obj2;
		((Number) obj3).intValue();
		final TextFieldScrollPosition state = this.state;
		final MutableValue f = state.orientation;
		composer.startReplaceGroup(805428266);
		final Object layoutDirection = composer.consume(UiLocals.layoutDirection);
		final boolean b = layoutDirection == LayoutDirection.Rtl;
		// scrolling runs reversed unless the field is horizontal in a right-to-left layout
		final boolean b2 = (Orientation) f.getValue() == Orientation.Vertical || !b;
		final boolean f2 = composer.changed(state);
		Object o = composer.rememberedValue();
		final EmptyMarker empty = ComposerDefaults.EMPTY;
		if (f2 || o == empty) {
			o = new ViewHolderCreatorFactory(state, 19);
			composer.updateRememberedValue(o);
		}
		// rememberLatest gives a readable holder of the newest lambda, so the handler created once
		// below still sees a fresh one after the position changes.
		final ReadableState s2 = DispatcherProvider.rememberLatest((Function1) o, composer);
		Object o2 = composer.rememberedValue();
		// Built only when the slot is empty, so one ScrollableState instance lasts as long as this
		// group is kept.
		if (o2 == empty) {
			final ScrollDeltaHandler handler = new ScrollDeltaHandler(s2, 0);
			final ScrollableState l1 = new ScrollableState(handler);
			composer.updateRememberedValue(l1);
			o2 = l1;
		}
		final Flingable scrollableState = (Flingable) o2;
		// The adapter is rebuilt when either the scrollable state or the position object changes,
		// so its derived checks read the current position.
		final boolean b3 = composer.changed(scrollableState) | composer.changed(state);
		Object j = composer.rememberedValue();
		if (b3 || j == empty) {
			j = new ScrollableStateAdapter(scrollableState, state);
			composer.updateRememberedValue(j);
		}
		final ScrollableStateAdapter scrollableStateAdapter = (ScrollableStateAdapter) j;
		// Scrolling is enabled only when the caller allows it and the position's maximum is
		// non-zero, so a field whose maximum is 0 does not scroll.
		final Modifier b4 = androidx.compose.foundation.gestures.a_2.b(scrollableStateAdapter, (Orientation) f.getValue(), this.enabled && state.maximum.getFloatValue() != 0.0f, b2, this.behavior);
		composer.endGroup(false);
		return b4;
	}
}
