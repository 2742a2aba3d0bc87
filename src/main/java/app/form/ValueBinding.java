package app.form;

import controls.ListenableControl;

import data.DataValue;

import java.util.function.Consumer;

public final class ValueBinding implements ListenableControl {
    public Consumer changeListener;
    public DataValue pendingValue;

    /** The bound listener (changeListener), under the documents screen's name for it. */
    public final Consumer getConsumer() {
        return changeListener;
    }

    /** The value waiting for a listener (pendingValue), under the documents screen's name. */
    public final DataValue getPending() {
        return pendingValue;
    }

    public final void setPending(DataValue value) {
        this.pendingValue = value;
    }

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
