package app.flow;

import strings.SessionStrings;

/** The overlay shown while a screen loads; kind tells which screen's loading it is. */
public final class LoadingMessage {
    public final SessionStrings strings;
    public final int kind;

    public LoadingMessage(SessionStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }
}
