package app.list2;

import binding.BinderHost;

/**
 * What a settings view model is built for: the host that provides the views its binders bind to.
 */
public interface BinderProvider extends BinderHost {
}
