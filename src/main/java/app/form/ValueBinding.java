package app.form;

import controls.ListenableControl;

import data.DataValue;

import java.util.function.Consumer;

public final class ValueBinding implements ListenableControl {
    public Consumer changeListener;
    public DataValue pendingValue;

    /**
     * A value stored before a listener is bound is delivered to it once, then cleared. Binding
     * null keeps the stored value.
     */
    @Override
    public final void bindListener(Consumer consumer) {
        this.changeListener = consumer;
        if (consumer != null) {
            DataValue value = this.pendingValue;
            if (value != null) {
                consumer.accept(value);
                this.pendingValue = null;
            }
        }
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final void setValue(Object obj) {
        DataValue value = (DataValue) obj;
    }

    @Override
    public final void setVisible(boolean z) {
    }
}
