package ui.card;

import app.list2.BaseViewBinder;
import app.list2.ListDelegate;
import app.list2.ValueProperty;

import binding.BinderHost;

import booking.ScreenModel;

import channels.SnackbarChannel;

/**
 * The wallet screen's view model: its title, the wallets list, the features list and the about
 * button; the flow assigns the binders after construction.
 */
public final class WalletScreenModel extends ScreenModel {
    public ValueProperty title;
    public ListDelegate wallets;
    public ListDelegate features;
    /** The about button: the view with the id wallet_about. */
    public final BaseViewBinder aboutButton = new BaseViewBinder(this, target ->
            ((android.app.Activity) target).findViewById(sn.com.senexpat.dakar.passager.R.id.wallet_about));
    public final SnackbarChannel snackbar = new SnackbarChannel();
    /** The dialogs the screen shows, and the results of their buttons. */
    public final channels.DialogChannel dialogs = new channels.DialogChannel();

    public WalletScreenModel(BinderHost host) {
        super(host);
    }

    /** Bound to the activity's views, the screen's dialogs show over it. */
    @Override
    public void bind(Object target) {
        super.bind(target);
        dialogs.bind(new app.dialogs.AlertDialogHost((android.app.Activity) target, dialogs::answer));
    }
}
