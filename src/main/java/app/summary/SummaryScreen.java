package app.summary;

import app.ride.session.SessionTexts;
import app.ui.Screen;

/**
 * The summary of a trip that has ended, opened over the trip screen: kind 1 is the trip's total,
 * shown with the session's texts.
 */
public final class SummaryScreen implements Screen {
    public final SessionTexts texts;
    public final int kind;

    public SummaryScreen(SessionTexts texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }
}
