package app.flow;

import app.list2.ListDelegate;
import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;
import binding.BinderHost;
import channels.EventChannel;

/**
 * The card selection screen: exit, add card and done buttons, the card list and the overlay that
 * shows loading.
 */
public final class PaymentScreenBinding extends ViewBinderBase {
    public SimpleViewBinder exitButton;
    public SimpleViewBinder addCardButton;
    public SimpleViewBinder doneButton;
    public ListDelegate cardList;
    public final EventChannel inputs = new EventChannel();

    public PaymentScreenBinding(BinderHost host) {
        super(host);
    }
}
