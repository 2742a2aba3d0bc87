package channels;

import subjects.ChangeListener;
import java.util.ArrayDeque;

/**
 * The dialogs a screen shows, one at a time in order, and the results of their buttons as one
 * stream. Once the screen's views are bound, its host shows them.
 */
public final class DialogChannel {
    public final ChangeListener<Object> results = new ChangeListener<>();
    /** The same results, as an options dialog's chosen options. */
    public final ChangeListener<Object> selections = results;
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
    /** What shows the dialogs (the screen's, once bound); none before. */
    public dialogs.DialogHost host;

    /** The host the dialogs show in from now on: the one shown, if any, shows there. */
    public void bind(dialogs.DialogHost host) {
        if (this.host != null) {
            this.host.dismiss();
        }
        this.host = host;
        if (current() != null) {
            host.show(current());
        }
    }

    /** Queues the dialog; it shows once those before it are answered. */
    public void show(Object dialog) {
        pending.add(dialog);
        if (host != null && pending.size() == 1) {
            host.show(dialog);
        }
    }

    /**
     * The shown dialog was answered with result (none for null, nor for its close button's event: it
     * only closes the dialog); the next one, if any, shows.
     */
    public void answer(Object result) {
        pending.poll();
        if (result != null && !(result instanceof ui.DialogEvent && ((ui.DialogEvent) result).kind == ui.DialogAction.CLOSE_DIALOG)) {
            results.onNext(result);
        }
        if (host != null && current() != null) {
            host.show(current());
        }
    }

    /** Every dialog shown or queued goes, unanswered. */
    public void dismiss() {
        pending.clear();
        if (host != null) {
            host.dismiss();
        }
    }

    public Object current() {
        return pending.peek();
    }
}
