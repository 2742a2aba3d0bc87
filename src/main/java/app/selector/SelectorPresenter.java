package app.selector;

/**
 * Drives a selector screen through the view model it binds to (its view); runnables that fire the
 * screen's triggers reach them through view.
 */
public class SelectorPresenter {
    public final Object view;

    public SelectorPresenter(Object view) {
        this.view = view;
    }
}
