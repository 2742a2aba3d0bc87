package cancelui;

import app.customer.ui3.IdentityView;
import app.view.binding.ListenerBinding;

/** The order cancel screen's views: its toolbar and the list of reasons. */
public final class CancelBinding {
    public final IdentityView.Toolbar toolbar = new IdentityView.Toolbar();
    public final ListenerBinding reasonsList = new ListenerBinding();
}
