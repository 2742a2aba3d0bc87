package dialogs;

/**
 * Hosts the dialogs a controller opens: shows the dialog the task builds and hands what it closes
 * with to the callback. The pending result starts the dialog when asked. A screen's own dialog is
 * put up with show(dialog) (replacing the shown one) and taken down with dismiss.
 */
public interface DialogHost {
    <R> R show(Object controller, Object task, Object callback);

    void show(Object dialog);

    void dismiss();
}
