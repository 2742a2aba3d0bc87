package app.screen;

import android.view.View;

/** The views of a screen that its binders look up: title, texts, icon, progress, actions and menu. */
public interface ScreenViews {
    View titleView();

    View subtitleView();

    View iconView();

    View progressView();

    View actionView();

    View messageView();

    View menuView();

    View backView();

    View hintView();
}
