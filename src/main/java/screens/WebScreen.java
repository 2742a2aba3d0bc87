package screens;

import app.list2.ViewBinderBase;

import binders.Navigator;

/**
 * View model of a screen that shows a web page.
 */
public abstract class WebScreen extends ViewBinderBase {
    /** The page's toolbar: its title, icon, progress and the events it sends. */
    public final kk.b_2 webView = new kk.b_2();
    /** The dialogs the page's screen shows. */
    public final binders.DialogBinder dialogs = new binders.DialogBinder();

    public WebScreen(Navigator navigator) {
        super(navigator);
    }
}
