package orderflow;

import flowcontrol.ScreenLauncher;

import ordering.OrderContext;

import picker.AddressPickerMode;

import reactive.Maybe;

/**
 * Opens the booking screen's follow-up screens through the launcher; each Maybe gives what the
 * screen ends with. As the order's wallet flow, its launcher shows the flow's dialogs too.
 */
public class OrderNavigator extends app.walletflow.WalletFlow {
    public final Object launcher;

    /** The id of the screen opened last; null until one is. */
    public Integer shownScreen;

    /** The provider is the app's services that the screens it opens are built with. */
    public OrderNavigator(Object launcher, Object provider) {
        super(launcher, provider);
        this.launcher = launcher;
    }

    /** Opens the top-up the supplier builds over the presenter; completes when it has closed. */
    @Override
    public z60.a_2 startTopUp(Object presenter, Object screenSupplier, Object onResult) {
        return z60.a_2.of(io.reactivex.rxjava3.core.Maybe.wrap(open(presenter, screenSupplier, onResult)).ignoreElement());
    }

    /** Notes the screen with this id as the one shown now. */
    public void show(Object id) {
        shownScreen = (Integer) id;
    }

    public Maybe open(Object presenter, Object factory, Object callback) {
        return ((ScreenLauncher) launcher).launch(presenter, factory, callback);
    }

    /** Opens the address picker for the order's route in the given mode; it gives the picked address. */
    public Maybe pickAddress(Object presenter, OrderContext context, AddressPickerMode mode) {
        return open(presenter, new ScreenRequest(this, context, mode), null)
                .filter((java.util.function.Predicate<Object>) picker -> ((app.filter2.PickupPresenter) picker).selectedAddress != null)
                .map((java.util.function.Function<Object, Object>) picker -> ((app.filter2.PickupPresenter) picker).selectedAddress);
    }
}
