package app.dispatch13;

import java.util.function.Consumer;

import selection.TariffSelector;

/**
 * Hands what it is given on, by kind: 4 to a tariff selector as its selection, 5 to a text as an
 * item followed by ";".
 */
public final class ForwardingConsumer implements Consumer, c70.f_2 {
    public final Object target;
    public final int kind;

    public ForwardingConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 4) {
            ((TariffSelector) target).select(value);
        } else {
            ((StringBuilder) target).append(value).append(";");
        }
    }
}
