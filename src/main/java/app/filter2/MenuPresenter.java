package app.filter2;

import app.presenter.BasePresenter;
import app.services.ServiceProvider;

/**
 * The menu's presenter, opened from the main menu (animator factory kind 5) with the app's
 * service provider; its screen binds the view state and texts it drives, as every presenter's.
 */
public final class MenuPresenter extends BasePresenter {
    public MenuPresenter(ServiceProvider serviceProvider) {
        super(serviceProvider);
    }
}
