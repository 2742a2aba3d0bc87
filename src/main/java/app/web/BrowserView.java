package app.web;

import android.content.Context;

/** A screen that shows web content; its context opens the links it is given. */
public interface BrowserView {
    /** The screen's context: the screen itself where it is an activity. */
    default Context getContext() {
        return (Context) this;
    }
}
