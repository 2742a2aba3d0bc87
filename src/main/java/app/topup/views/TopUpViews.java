package app.topup.views;

import app.list2.BaseViewBinder;
import app.list2.ListDelegate;

/** The views of the top-up methods screen: its title and the list of methods. */
public final class TopUpViews {
    public BaseViewBinder title;
    public ListDelegate list;
}
