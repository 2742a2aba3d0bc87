package app.dispatch;

/** What hosts a text input session: the view that the platform's input method talks to. */
public interface InputHost {
}
