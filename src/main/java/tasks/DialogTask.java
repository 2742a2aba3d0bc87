package tasks;

import app.ui.factory.DialogLauncher;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * What a dialog of the pickup step shows, built when the launcher's host opens it: kind 10 the
 * sub-options of the one selected tariff (extra: the cost estimate chosen so far), kind 5 the
 * tariff picker's request for the order (extra: where the picked tariffs go). The value picked in
 * the dialog is handed on to kind 5's consumer.
 */
public final class DialogTask implements Supplier<Object>, Consumer<Object> {
    public final DialogLauncher launcher;
    public final Object content;
    public final Object extra;
    public final int kind;

    public DialogTask(DialogLauncher launcher, Object content, Object extra, int kind) {
        this.launcher = launcher;
        this.content = content;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object picked) {
        if (kind == 5) {
            ((Consumer<Object>) extra).accept(picked);
        }
    }
}
