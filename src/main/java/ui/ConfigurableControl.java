package ui;

import config.Config;

/**
 * A value control that takes a config.
 */
public interface ConfigurableControl extends ValueControl {

    void configure(Config config);
}
