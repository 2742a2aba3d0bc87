package app.base2;

import z60.r_2;

import binders.Navigator;

import app.presenter.Presenter;

import app.ride.session.SessionHolder;

import app.ui2.ScreenArgs;

import app.strings.StringTable;

public abstract class BaseScreen extends Presenter {
    public final Navigator navigator;

    /**
     * The navigator is kept on this class; the session and scheduler go to the Presenter
     * constructor.
     */
    public BaseScreen(SessionHolder sessionHolder, Navigator navigator, r_2 scheduler) {
        super(sessionHolder, scheduler);
        this.navigator = navigator;
    }

    public StringTable getNavigator() {
        return resources.getStrings();
    }

    /**
     * Unpacks the screen arguments and delegates to the three-argument constructor.
     */
    public BaseScreen(ScreenArgs args) {
        this((SessionHolder) args.session, args.navigator, args.scheduler);
    }
}
