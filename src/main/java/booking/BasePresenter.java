package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class BasePresenter extends ViewBinderBase {
    public BasePresenter(BinderHost host) {
        super(host);
    }
}
