package format;

import java.util.function.Function;

import app.api.ClientNotification;
import app.core.TransactionMapper;
import app.dispatch5.SwitchFunction;

/**
 * Makes the rows of the payment lists. Kind 1 formats the notifications the bus delivers (the
 * pending formatter of PaymentController); kind 2 maps a wallet transaction to the row of the
 * transactions list.
 */
public final class ItemFormatter implements Function, TransactionMapper {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    /** A notification as the list shows it: the notification itself, which carries its own fields. */
    public static Object format(ClientNotification notification) {
        return notification;
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 2:
                return map(value);
            default:
                return format((ClientNotification) value);
        }
    }

    @Override
    public Object map(Object transaction) {
        return new SwitchFunction(this, 6).apply(transaction);
    }
}
