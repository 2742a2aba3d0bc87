package channels;

import subjects.ChangeListener;
import java.util.ArrayDeque;

/**
 * The dialogs a screen shows, one at a time in order, and the results of their buttons as one
 * stream.
 */
public final class DialogChannel {
    public final ChangeListener<Object> results = new ChangeListener<>();
    /** The same results, as an options dialog's chosen options. */
    public final ChangeListener<Object> selections = results;
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    /** Queues the dialog; it shows once those before it are answered. */
    public void show(Object dialog) {
        pending.add(dialog);
    }

    /** The shown dialog was answered with result; the next one, if any, shows. */
    public void answer(Object result) {
        pending.poll();
        results.onNext(result);
    }

    /** Every dialog shown or queued goes, unanswered. */
    public void dismiss() {
        pending.clear();
    }

    public Object current() {
        return pending.peek();
    }
}
