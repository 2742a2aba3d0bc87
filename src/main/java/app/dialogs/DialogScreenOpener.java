package app.dialogs;

import z60.g_2;

/**
 * Shows a dialog screen over a controller: the screen factory builds the dialog, the result
 * handler maps what it closes with; the returned result completes when the dialog closes.
 */
public interface DialogScreenOpener {
    g_2 show(Object controller, Object screenFactory, Object resultHandler);
}
