package app.ui3;

import app.dispatch11.Dispatcher;

/**
 * The base key mapping that the extended mapping falls back to: a dispatcher whose target is the
 * mode-0 KeyEventMapper.
 */
public final class DefaultKeyMapping {
    public static final Dispatcher dispatcher = new Dispatcher(new KeyEventMapper(0), 0);

    private DefaultKeyMapping() {
    }
}
