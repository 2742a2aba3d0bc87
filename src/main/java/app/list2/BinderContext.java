package app.list2;

import binding.BinderHost;

/**
 * What a trigger screen's view model is built for: the host whose views its triggers bind to.
 */
public interface BinderContext extends BinderHost {
}
