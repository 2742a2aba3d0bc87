package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class ScreenModel extends ViewBinderBase {
    public ScreenModel(BinderHost host) {
        super(host);
    }
}
