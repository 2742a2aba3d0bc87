package binders;

import binding.BinderHost;

/**
 * A presenter that builds a screen's view model and moves between screens.
 */
public interface Navigator extends BinderHost {
}
