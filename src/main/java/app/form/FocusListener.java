/*
 * Forwards a view's focus changes as a Boolean to a Consumer; TextFieldBinding creates it with
 * kind 1.
 */
package app.form;

import android.view.View;

import java.util.function.Consumer;

public final class FocusListener implements View.OnFocusChangeListener {
    public final Consumer consumer;
    public final int kind;

    public FocusListener(Consumer consumer, int i) {
        this.kind = i;
        this.consumer = consumer;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Consumer consumer = this.consumer;
        // Kinds 0, 1 and any other take the same path: the new focus state goes to the consumer,
        // and with a null consumer the change is dropped.
        switch (i) {
            case 0:
                if (consumer != null) {
                    consumer.accept(Boolean.valueOf(z));
                    return;
                }
                return;
            case 1:
                if (consumer != null) {
                    consumer.accept(Boolean.valueOf(z));
                    return;
                }
                return;
            default:
                if (consumer != null) {
                    consumer.accept(Boolean.valueOf(z));
                    return;
                }
                return;
        }
    }
}
