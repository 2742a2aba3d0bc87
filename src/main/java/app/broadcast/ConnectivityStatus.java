package app.broadcast;

import app.list2.BaseViewBinder;

/** The connectivity status shown on screen: the binder of its label, whose value is the text. */
public final class ConnectivityStatus {
    public BaseViewBinder label;
}
