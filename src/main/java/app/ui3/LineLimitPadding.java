/*
 * Composable Function3 that turns a min and max line count into a height constraint for text. With
 * the default limits of 1 and Integer.MAX_VALUE it returns EmptyModifier unchanged. Otherwise it
 * resolves the style for the layout direction and resolves the font. It then measures the sample
 * text as one line and as two lines and takes the difference as the per-line step. Both heights go
 * to c_2.c in dp, with NaN for an open bound.
 */
package app.ui3;

import app.compose.AnimatableValue;
import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.compose.EmptyMarker;
import app.fonts.DefaultFontResolver;
import app.fonts.FontFamily;
import app.fonts.FontResolver;
import app.fonts.FontStyle;
import app.fonts.FontSynthesis;
import app.fonts.FontWeight;
import kotlin.jvm.functions.Function3;
import app.layout.Density;
import app.layout.LayoutDirection;
import app.platform.UiLocals;
import app.text.SpanStyle;
import app.text.ComposeTextStyle;
import app.text.TextStyles;

import predicates.EmptyModifier;
import androidx.compose.ui.Modifier;

public final class LineLimitPadding implements Function3 {
	public final int minLines;
	public final int maxLines;
	public final ComposeTextStyle textLayoutInput;

	public LineLimitPadding(final int minLines, final int maxLines, final ComposeTextStyle textLayoutInput) {
		this.minLines = minLines;
		this.maxLines = maxLines;
		this.textLayoutInput = textLayoutInput;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
		final Modifier modifier = (Modifier) obj;
		final Composer composer = (Composer) obj2;
		((Number) obj3).intValue();
		composer.startReplaceGroup(408240218);
		final int minLines = this.minLines;
		final int maxLines = this.maxLines;
		// Checks the line counts before any height is derived from them.
		LineLimitChecks.validateMinMax(minLines, maxLines);
		final EmptyModifier a = EmptyModifier.INSTANCE;
		if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
			final Density density = (Density) composer.consume(UiLocals.density);
			final FontResolver fontResolver = (FontResolver) composer.consume(UiLocals.fontResolver);
			final LayoutDirection layoutDirection = (LayoutDirection) composer.consume(UiLocals.layoutDirection);
			final ComposeTextStyle source = textLayoutInput;
			// Each remembered slot is keyed on exactly the inputs it reads, and slots are matched
			// by position, so these remember steps must keep this order inside the branch.
			final boolean b = composer.changed(source) | composer.changedInt(layoutDirection.ordinal());
			Object k = composer.rememberedValue();
			final EmptyMarker empty = ComposerDefaults.EMPTY;
			if (b || k == empty) {
				k = TextStyles.resolveDefaults(source, layoutDirection);
				composer.updateRememberedValue(k);
			}
			final ComposeTextStyle layoutInput = (ComposeTextStyle) k;
			final boolean b2 = composer.changed(fontResolver) | composer.changed(layoutInput);
			Object b3 = composer.rememberedValue();
			if (b2 || b3 == empty) {
				final SpanStyle a2 = layoutInput.spanStyle;
				final FontFamily fontSpec = a2.fontFamily;
				FontWeight fontWeight = a2.fontWeight;
				if (fontWeight == null) {
					fontWeight = FontWeight.normal;
				}
				final FontStyle i = a2.fontStyle;
				// Unset weight, style and synthesis fall back to FontWeight.normal, 0 and 65535
				// before the font is resolved.
				final int a3 = (i != null) ? i.value : 0;
				final FontSynthesis j = a2.fontSynthesis;
				b3 = ((DefaultFontResolver) fontResolver).resolve(fontSpec, fontWeight, a3, (j != null) ? j.value : 65535);
				composer.updateRememberedValue(b3);
			}
			final AnimatableValue animatableValue = (AnimatableValue) b3;
			// Reading the resolved font value makes the measurements below run again when it
			// changes, not only when the style, density or direction do.
			final Object c = animatableValue.getValue();
			final boolean b4 = composer.changed(density) | composer.changed(fontResolver) | composer.changed(source) | composer.changedInt(layoutDirection.ordinal());
			final boolean f = composer.changed(c);
			Object singleLine = composer.rememberedValue();
			if (f | b4 || singleLine == empty) {
				// Only the low 32 bits of the measurement are kept, and they are used as a height
				// in pixels.
				singleLine = (int) (TextLineMeasurer.measure(layoutInput, density, fontResolver, TextLineMeasurer.sampleText, 1) & 0xFFFFFFFFL);
				composer.updateRememberedValue(singleLine);
			}
			final int intValue2 = ((Number) singleLine).intValue();
			final Object value = animatableValue.getValue();
			final boolean b5 = composer.changed(density) | composer.changed(fontResolver) | composer.changed(source) | composer.changedInt(layoutDirection.ordinal());
			final boolean f2 = composer.changed(value);
			Object twoLines = composer.rememberedValue();
			if (f2 | b5 || twoLines == empty) {
				final String sample = TextLineMeasurer.sampleText;
				twoLines = (int) (TextLineMeasurer.measure(layoutInput, density, fontResolver, sample + "\n" + sample, 2) & 0xFFFFFFFFL);
				composer.updateRememberedValue(twoLines);
			}
			// The step is the height each extra line adds; for example, 20 for one line and 36 for
			// two give a step of 16.
			final int n = ((Number) twoLines).intValue() - intValue2;
			final Integer minHeight;
			if (minLines == 1) {
				minHeight = null;
			}
			else {
				// With those numbers, minLines 3 gives 2 × 16 + 20 = 52; a minimum of one line
				// adds no constraint.
				minHeight = (minLines - 1) * n + intValue2;
			}
			final Integer maxHeight;
			// maxLines 5 gives 4 × 16 + 20 = 84; Integer.MAX_VALUE leaves the maximum open.
			if (maxLines != Integer.MAX_VALUE) {
				maxHeight = (maxLines - 1) * n + intValue2;
			}
			else {
				maxHeight = null;
			}
			final Modifier c2 = androidx.compose.foundation.layout.c_2.c(a,
					(minHeight != null) ? density.toDp(minHeight.intValue()) : Float.NaN,
					(maxHeight != null) ? density.toDp(maxHeight.intValue()) : Float.NaN);
			composer.endGroup(false);
			return c2;
		}
		composer.endGroup(false);
		return a;
	}
}
