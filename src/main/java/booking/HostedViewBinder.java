/*
 * Abstract view binder base that only passes its host on to ViewBinderBase.
 */
package booking;

import app.list2.ViewBinderBase;

import binding.BinderHost;

public abstract class HostedViewBinder extends ViewBinderBase {
    public HostedViewBinder(BinderHost host) {
        super(host);
    }
}
