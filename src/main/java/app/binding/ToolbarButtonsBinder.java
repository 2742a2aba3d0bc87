package app.binding;

import app.list2.BaseViewBinder;

/** Binds a screen toolbar's back and close buttons: whether each is shown. */
public final class ToolbarButtonsBinder {
    public final BaseViewBinder backButton;
    public final BaseViewBinder closeButton;

    public ToolbarButtonsBinder(BaseViewBinder backButton, BaseViewBinder closeButton) {
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

    public void setBackVisible(boolean visible) {
        backButton.setVisible(visible);
    }

    public void setCloseVisible(boolean visible) {
        closeButton.setVisible(visible);
    }
}
