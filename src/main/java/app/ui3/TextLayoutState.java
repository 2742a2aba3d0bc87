/*
 * Plain mutable holder grouping the inputs of a text layout, from density and fonts to the
 * selection; it has no behaviour of its own.
 */
package app.ui3;

import app.fonts.FontResolver;
import app.layout.Density;
import app.layout.LayoutDirection;
import app.text.ComposeTextStyle;

public final class TextLayoutState {
	public Density density;
	public FontResolver fontFamilyResolver;
	public ComposeTextStyle textLayoutInput;
	public Object value;
	public long selection;
	public LayoutDirection layoutDirection;
}
