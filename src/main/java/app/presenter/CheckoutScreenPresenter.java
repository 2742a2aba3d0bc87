package app.presenter;

/**
 * What a checkout screen hands out through getPresenter to draw it: its presenter, whatever base
 * that presenter has.
 */
public interface CheckoutScreenPresenter extends booking.ScreenViewModel {
}
