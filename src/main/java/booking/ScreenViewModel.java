package booking;

/**
 * What a screen draws with: the view model that its controller hands out through getPresenter.
 * Every view model is one.
 */
public interface ScreenViewModel {
}
