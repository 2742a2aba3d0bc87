package app.list2;

import binding.BinderHost;

/**
 * Host passed to a view model's constructor.
 */
public interface ViewModelHost extends BinderHost {
}
