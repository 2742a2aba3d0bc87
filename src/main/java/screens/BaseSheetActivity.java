package screens;

import app.sheet2.BaseActivity;

/** Base of the screens shown as a sheet over the screen below. */
public abstract class BaseSheetActivity extends BaseActivity {
    /** Makes the view with this id take clicks; what a click does is up to the view's widget. */
    public void bindClickById(int viewId) {
        findViewById(viewId).setClickable(true);
    }
}
