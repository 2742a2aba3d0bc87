package app.ui.factory;

import app.controllers.ChildController;
import app.core2.BaseNavigator;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The wallet's navigator: the wallet and saved-places screens open the screens they lead to (top-up,
 * payment methods, coupons, places) through it. The screen factories build from its provider;
 * openScreen shows a screen over the calling one through the flow controller.
 */
public class WalletInteractor extends interactor.FactoryHub {
    public WalletInteractor(Object provider, Object flowController) {
        super(provider, flowController);
    }

    /** Builds the screen from supplier over screen; the completable ends when that screen is done. */
    public z60.a_2 openScreen(ChildController screen, Supplier supplier, Consumer callback) {
        return BaseNavigator.openWith(this.flowController, screen, supplier, callback);
    }

    /**
     * Opens, over screen, the account details of the payment route (a mobile-money gateway of the
     * given type, that the user has no account with yet); once that screen has closed, emits whether
     * the account was saved (its accountLoaded flag).
     */
    public z60.g_2 startWalletFlow(ChildController screen, app.model.EntityId route, app.api.PaymentType type) {
        final Object[] shown = new Object[1];
        Supplier build = () -> shown[0] = new app.factory.ItemSupplier(this, route, type, 4).get();
        z60.a_2 done = openScreen(screen, build, opened -> { });
        return new g70.b_2(done.d(io.reactivex.rxjava3.core.Maybe.defer(
                () -> io.reactivex.rxjava3.core.Maybe.fromOptional(java.util.Optional.ofNullable(shown[0])))), new app.factory.ResultMapper(8), 0);
    }
}
