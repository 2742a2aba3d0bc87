/*
 * Abstract view binder base whose constructor hands its binder host to ViewBinderBase.
 */
package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class BaseViewModel extends ViewBinderBase {
    public BaseViewModel(BinderHost host) {
        super(host);
    }
}
