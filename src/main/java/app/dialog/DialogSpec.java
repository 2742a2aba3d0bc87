package app.dialog;

/** A dialog that a screen's dialog host can show. */
public interface DialogSpec {
}
