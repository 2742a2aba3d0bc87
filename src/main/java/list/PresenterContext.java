package list;

import binding.BinderHost;

/** The presenter a list screen is built for: the BinderHost its view models are bound through. */
public interface PresenterContext extends BinderHost {
}
