/*
 * Composables for a selection handle. drawHandle lays out handle content with semantics keyed on a
 * HandleState. drawHandleLayer places a spacer of fixed size drawn through
 * BackgroundColorModifier. Both use restart groups and record a lambda holding their arguments, so
 * the composer can run them again on their own.
 */
package app.ui3;

import app.animation.ViewHolderCreatorFactory;
import app.composable.ComposableLambdas;
import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.compose.RestartScope;
import app.draw.ModifierRestartLambda;
import app.foundation.SpacerLayout;
import textfield.HandleState;
import app.semantics.Semantics;
import app.ui3.HandleRestartLambda;

import kotlin.jvm.functions.Function1;

import predicates.Alignments;
import predicates.Composed;
import predicates.EmptyModifier;
import androidx.compose.ui.Modifier;

public abstract class SelectionHandles {
	/**
	 * About 20.71, from 50 divided by 2.4142137.
	 */
	public static final float handleOffset;
	public static final float handleSize = 25;

	static {
		// 2.4142137 is 1 + sqrt(2)
		handleOffset = (25 * 2.0f) / 2.4142137f;
	}

	public static final void drawHandle(final HandleState handleState, Modifier modifier, long color, final Composer composer, final int changed) {
		composer.startRestartGroup(1776202187);
		// Bits 0x6 record handleState (4 when changed, 2 when not) and bits 0x30 record the
		// modifier (32 or 16); the caller's own changed flags are merged in.
		final int dirty = (composer.changed(handleState) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
		// The body runs unless the composer may skip and the masked bits report no change.
		if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
			composer.startDefaults();
			final int masked;
			if ((changed & 0x1) != 0 && !composer.isDefaultsInvalid()) {
				composer.skipToGroupEnd();
				masked = dirty & ~0x380;
			}
			else {
				masked = dirty & ~0x380;
				// Unless defaults are being skipped, color is set to a fixed constant here.
				color = 9205357640488583168L;
			}
			composer.endDefaults();
			final int stateBits = masked & 0xE;
			// A state value of 4 means handleState changed, which rebuilds the remembered
			// semantics lambda.
			final boolean stateChanged = stateBits == 4;
			Object o = composer.rememberedValue();
			if (stateChanged || o == ComposerDefaults.EMPTY) {
				o = new ViewHolderCreatorFactory(handleState, 18);
				composer.updateRememberedValue(o);
			}
			final Modifier semanticsModifier = Semantics.modify(modifier, (Function1) o);
			com.bumptech.glide.f_2.a(handleState, Alignments.defaultAlignment, ComposableLambdas.create(-1653527038, new HandleContent(color, semanticsModifier), composer), composer, stateBits | 0x1B0);
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope r = composer.endRestartGroup();
		if (r != null) {
			// The restart lambda captures the arguments, with color as resolved above, so
			// recomposition can call this method again with the same inputs.
			r.block = new HandleRestartLambda(handleState, modifier, color, changed);
		}
	}

	public static final void drawHandleLayer(Modifier modifier, final Composer composer, final int n, final int n2) {
		composer.startRestartGroup(694251107);
		final int n3 = n2 & 0x1;
		int changed = n;
		// Bit 1 of n2 marks the modifier as omitted; it is then treated as unchanged and
		// EmptyModifier is used in its place.
		if (n3 != 0) {
			changed = (n | 0x6);
		}
		else if (composer.changed(modifier)) {
			final int n4 = 4;
			changed = (n | n4);
		}
		else {
			final int n5 = 2;
			changed = (n | n5);
		}
		if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
			if (n3 != 0) {
				modifier = EmptyModifier.INSTANCE;
			}
			SpacerLayout.place(composer, Composed.of(androidx.compose.foundation.layout.c_2.f(modifier, SelectionHandles.handleOffset, SelectionHandles.handleSize), BackgroundColorModifier.instance));
		}
		else {
			composer.skipToGroupEnd();
		}
		final RestartScope r = composer.endRestartGroup();
		if (r != null) {
			r.block = new ModifierRestartLambda(modifier, n, n2);
		}
	}
}
