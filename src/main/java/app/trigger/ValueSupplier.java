package app.trigger;

import java.util.function.Supplier;

import app.di.AppComponent;

/**
 * Supplier that defers to the AppComponent on each call: selector 0 gives provideModel, 1 gives
 * provideState and any other value gives provideConfig.
 */
public final class ValueSupplier implements Supplier {
	public final AppComponent source;
	public final int selector;

	public ValueSupplier(AppComponent source, int selector) {
		this.selector = selector;
		this.source = source;
	}

	@Override
	public final Object get() {
		switch (selector) {
			case 0:
				return source.provideModel();
			case 1:
				return source.provideState();
			default:
				return source.provideConfig();
		}
	}
}
