package app.list2;

import binding.BinderHost;

/**
 * The presenter that a settings screen's view model is built for and whose views its binders are
 * bound to.
 */
public interface ServiceFactory extends BinderHost {
}
