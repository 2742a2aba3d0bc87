/*
 * Holds a HostedViewBinder's insets and state binders, which stay null until assigned. The
 * constructor only passes the lifecycle host up.
 */
package list.items;

import app.list2.BaseViewBinder;
import app.list2.HeaderListDelegate;
import app.list2.ViewModelHost;

import booking.HostedViewBinder;

public final class ListScreenState extends HostedViewBinder {
    public BaseViewBinder insets;
    public HeaderListDelegate state;

    public ListScreenState(ViewModelHost lifecycle) {
        super(lifecycle);
    }
}
