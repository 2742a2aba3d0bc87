package app.base2;

import z60.r_2;

import binders.Navigator;

import app.presenter.SessionBoundPresenter;

import app.ride.session.SessionHolder;

import app.ui2.ScreenArgs;

import app.strings.StringTable;

public abstract class BaseScreen extends SessionBoundPresenter {
    public final Navigator navigator;
    /** The session the screen works in: the holder its presenter was built with. */
    public final SessionHolder session;
    /** The screen's model, that createModel built; null until the screen starts. */
    public Object model;

    /**
     * The navigator is kept on this class; the session and scheduler go to the SessionBoundPresenter
     * constructor.
     */
    public BaseScreen(SessionHolder sessionHolder, Navigator navigator, r_2 scheduler) {
        super(sessionHolder, scheduler);
        this.navigator = navigator;
        this.session = sessionHolder;
    }

    /** Builds the model on the first start, and gives the stream of the screen's actions on it. */
    public z60.BaseObservable start() {
        if (model == null) {
            model = createModel();
        }
        return buildStateStream();
    }

    /** The screen's model: what its binders belong to. A screen without one keeps null. */
    public Object createModel() {
        return null;
    }

    /** The screen's actions, from its model's streams; a screen without a model sends none. */
    public z60.BaseObservable buildStateStream() {
        return z60.l.of(io.reactivex.rxjava3.core.Observable.empty());
    }

    /** Applies a command that the screen's flow sends; a screen that takes none ignores it. */
    public void onCommand(nk.Command command) {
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
