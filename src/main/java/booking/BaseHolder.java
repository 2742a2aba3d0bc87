package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

/**
 * Base of the holder view models: a view binder base whose binders its subclass declares.
 */
public abstract class BaseHolder extends ViewBinderBase {
    public BaseHolder(BinderHost host) {
        super(host);
    }
}
