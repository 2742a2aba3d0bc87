package app.list2;

import binding.BinderHost;

/**
 * Host passed to a view model's constructor: the screen's binder host.
 */
public interface ViewContext extends BinderHost {
}
