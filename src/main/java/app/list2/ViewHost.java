package app.list2;

import binding.BinderHost;

/**
 * The screen or presenter whose views a view model's binders are bound to.
 */
public interface ViewHost extends BinderHost {
}
