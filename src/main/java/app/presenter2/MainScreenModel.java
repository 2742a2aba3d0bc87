package app.presenter2;

import app.list2.ItemModel;
import app.list2.ListModel;
import app.list2.ModelHost;

import booking.ScreenModel;

import channels.DialogChannel;

/**
 * The menu and list models stay null until ScreenPresenter.createModel assigns them after
 * construction.
 */
public final class MainScreenModel extends ScreenModel {
    public MainScreenModel(ModelHost coordinator) {
        super(coordinator);
    }

    public ItemModel menuModel;

    public ListModel listModel;

    /** The menu's wallet and promo items: the views main_menu_wallet and main_menu_promo. */
    public final ItemModel walletItem = new ItemModel(this, target -> find(target, sn.com.senexpat.dakar.passager.R.id.main_menu_wallet));
    public final ItemModel promoItem = new ItemModel(this, target -> find(target, sn.com.senexpat.dakar.passager.R.id.main_menu_promo));
    /** The menu's options dialog and the options chosen in it. */
    public final DialogChannel optionsDialog = new DialogChannel();

    private static Object find(Object target, int id) {
        if (target instanceof android.app.Activity) {
            return ((android.app.Activity) target).findViewById(id);
        }
        return target instanceof android.view.View ? ((android.view.View) target).findViewById(id) : null;
    }
}
