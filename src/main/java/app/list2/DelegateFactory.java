package app.list2;

import binding.BinderHost;

/** Makes the delegates of a list screen; the presenters build their view models for it. */
public interface DelegateFactory extends BinderHost {
}
