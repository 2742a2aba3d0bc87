/*
 * Shared stateless Function3 used by SelectionHandles. Inside composition it reads the selection
 * handle colour from SelectionColorLocals and appends a drawing modifier built from that colour to
 * the given Modifier.
 */
package app.ui3;

import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.draw.DrawActions;
import kotlin.jvm.functions.Function3;
import app.selection.SelectionColorLocals;
import app.selection.SelectionColors;

import kotlin.jvm.functions.Function1;

import predicates.EmptyModifier;
import androidx.compose.ui.Modifier;

public final class BackgroundColorModifier implements Function3 {
	public static final BackgroundColorModifier instance;

	static {
		instance = new BackgroundColorModifier();
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
		final Modifier modifier = (Modifier) obj;
		final Composer composer = (Composer) obj2;
		((Number) obj3).intValue();
		composer.startReplaceGroup(-2126899193);
		final SelectionColors selectionColors = (SelectionColors) composer.consume(SelectionColorLocals.local);
		final long a = selectionColors.handleColor;
		// The DrawActions lambda is rebuilt only when the colour changes, so recompositions with
		// the same colour reuse the remembered instance.
		final boolean e = composer.changedLong(a);
		Object o = composer.rememberedValue();
		if (e || o == ComposerDefaults.EMPTY) {
			o = new DrawActions(2, a);
			composer.updateRememberedValue(o);
		}
		final Function1 function1 = (Function1) o;
		final Modifier n = modifier.then(androidx.compose.ui.draw.a_2.b(EmptyModifier.INSTANCE, function1));
		// Must pair with the startReplaceGroup above before returning.
		composer.endGroup(false);
		return n;
	}
}
