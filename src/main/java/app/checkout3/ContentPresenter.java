package app.checkout3;

import app.presenter.BasePresenter;
import screens.ScreenContext;

/**
 * A screen that shows one piece of content, handed to it as a param: kind 1 an image
 * (ShowImageCommand.SHOW_IMAGE), kind 2 a page by its url (OpenUrlCommand.OPEN_URL). Its view
 * comes from the screen factory the opener sets.
 */
public final class ContentPresenter extends BasePresenter {
    /** Which content the screen shows: 1 an image, 2 a page. */
    public final int kind;

    public ContentPresenter(ScreenContext context, int kind) {
        super(context);
        this.kind = kind;
    }
}
