/*
 * Shared Function0 that, on each call, returns a fresh ColorValue built from one fixed int through
 * Outline.toColor.
 */
package app.ui3;

import app.graphics.ColorValue;
import app.graphics.Outline;

import kotlin.jvm.functions.Function0;

public final class ColorSupplier implements Function0 {
	public static final ColorSupplier instance;

	static {
		instance = new ColorSupplier();
	}

	@Override
	public final Object invoke() {
		return new ColorValue(Outline.toColor(1308617531));
	}
}
