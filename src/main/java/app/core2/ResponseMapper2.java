package app.core2;

import java.util.List;
import java.util.Map;

import m70.o0_2;

import app.model.Currency;
import app.api.PaymentType;
import app.util4.KeyValuePair;

/**
 * Kind 0 pairs the holder's value, as a PaymentType, with a Map. Any other kind pairs it, as an
 * Currency, with a List. holder.a is read on every call, not captured in the constructor.
 */
public final class ResponseMapper2 implements c70.i_2 {

    public final int kind;
    public final o0_2 holder;

    public ResponseMapper2(o0_2 cache, int wrapper) {
        this.kind = wrapper;
        this.holder = cache;
    }

    @Override // c70.i_2
    public final Object apply_2(Object obj) {
        KeyValuePair stats;
        switch (this.kind) {
            case 0:
                Map source = (Map) obj;
                PaymentType dataSource = (PaymentType) this.holder.a;
                stats = new KeyValuePair(dataSource, source);
                return stats;
            default:
                List response = (List) obj;
                Currency params = (Currency) this.holder.a;
                stats = new KeyValuePair(params, response);
                return stats;
        }
    }
}
