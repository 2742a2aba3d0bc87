package screens;

import app.list2.ViewBinderBase;

import binders.Navigator;

/**
 * View model of a screen that shows a web page.
 */
public abstract class WebScreen extends ViewBinderBase {
    public WebScreen(Navigator navigator) {
        super(navigator);
    }
}
