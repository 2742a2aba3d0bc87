package app.list2;

import binding.BinderHost;

/**
 * What a list screen's view model is built for: the host that makes the screen's list views.
 */
public interface ListViewFactory extends BinderHost {
}
