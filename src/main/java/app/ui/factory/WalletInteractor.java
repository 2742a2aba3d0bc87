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
}
