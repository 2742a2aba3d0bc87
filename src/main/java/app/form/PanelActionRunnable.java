/*
 * Runs an ActionPanel's onAction callback, hiding the panel first unless kind is 1.
 */
package app.form;



public final class PanelActionRunnable implements Runnable {
    public final ActionPanel holder;
    public final int kind;

    public PanelActionRunnable(ActionPanel panel, int i) {
        this.kind = i;
        this.holder = panel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActionPanel panel = this.holder;
        // Kind 0 and every kind other than 1 hide before invoking, so the panel is already hidden
        // when onAction runs.
        switch (i) {
            case 0:
                panel.hide();
                panel.onAction.invoke();
                break;
            case 1:
                panel.onAction.invoke();
                break;
            default:
                panel.hide();
                panel.onAction.invoke();
                break;
        }
    }
}
