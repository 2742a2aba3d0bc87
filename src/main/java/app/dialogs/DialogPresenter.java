package app.dialogs;

import z60.g_2;

/** A dialog launcher that presenters reach under this name; showDialog is show. */
public interface DialogPresenter extends DialogScreenOpener {
    default g_2 showDialog(Object controller, Object screenFactory, Object resultHandler) {
        return show(controller, screenFactory, resultHandler);
    }
}
