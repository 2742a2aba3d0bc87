package checkout;

import app.api.VehicleType;
import app.base2.BaseScreen;
import di.ServiceProvider;
import order.OrderScreenModel;
import app.presenter.ScreenPresenter;
import booking.ScreenModel;
import app.wiring.AppModule;

public abstract class BaseOrderPresenter extends ScreenPresenter {
    public BaseScreen stateHolder;
    /**
     * Starts as NONE, so a screen that never sets it sends the tracker back to state 1 on close.
     */
    public NavigationAction backAction;

    public BaseOrderPresenter(ServiceProvider serviceProvider) {
        super(serviceProvider);
        this.backAction = NavigationAction.NONE;
    }

    public final void applyOrder(VehicleType vehicleType) {
        ScreenModel screenState = this.screenModel;
        // Only OrderScreenModel carries a vehicle type; for any other model the call does nothing.
        if (screenState instanceof OrderScreenModel) {
            ((OrderScreenModel) screenState).vehicleType = vehicleType;
        }
    }

    @Override
    public final ScreenModel createScreenModel() {
        // Returns stateHolder as it is at call time, which is null if it was never assigned.
        return this.stateHolder;
    }

    @Override
    public final void onStarted() {
        handleState(context.component.module);
    }

    public abstract void handleState(AppModule module);
}
