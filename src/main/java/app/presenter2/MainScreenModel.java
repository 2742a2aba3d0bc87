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
    /** Where the menu goes: the screens it opens and the way back, for the host to follow. */
    public final Navigator navigator = new Navigator();

    /** Sends the screens to open (with their arguments) and the way back, as requests. */
    public static final class Navigator {
        /** Each request: the screen's supplier and its arguments, or BACK. */
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> requests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        public static final Object BACK = new Object();

        public void navigate(java.util.function.Supplier<?> screen, Object args) {
            requests.onNext(new app.util4.KeyValuePair(screen, args));
        }

        public void back() {
            requests.onNext(BACK);
        }
    }

    private static Object find(Object target, int id) {
        if (target instanceof android.app.Activity) {
            return ((android.app.Activity) target).findViewById(id);
        }
        return target instanceof android.view.View ? ((android.view.View) target).findViewById(id) : null;
    }
}
