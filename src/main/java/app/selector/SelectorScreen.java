package app.selector;

import app.platform.ApplicationProxy;
import app.ride.session.SessionHolder;
import app.ui.Screen;

/**
 * The screen that tells of an update of the app: its texts come from the session, its button opens
 * the app's store page; the scheduler is the main thread's, where its view is updated.
 */
public final class SelectorScreen implements Screen {
    public final SessionHolder session;
    public final ApplicationProxy application;
    public final z60.r_2 scheduler;

    public SelectorScreen(SessionHolder session, ApplicationProxy application, z60.r_2 scheduler) {
        this.session = session;
        this.application = application;
        this.scheduler = scheduler;
    }

    /** The update button: the store page opens. */
    public void onUpdateClicked() {
        application.openStorePage();
    }
}
