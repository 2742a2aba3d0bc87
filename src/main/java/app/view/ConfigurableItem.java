package app.view;

import config.Config;

import ui.ConfigurableControl;

/**
 * ValueHolder that fulfils ConfigurableControl but ignores any Config passed to configure.
 */
public final class ConfigurableItem extends ValueHolder implements ConfigurableControl {

	@Override
	public final void configure(Config config) {
	}

}
