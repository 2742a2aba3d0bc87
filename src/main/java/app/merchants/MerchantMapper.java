package app.merchants;

import java.util.function.Function;

import app.api.PaymentMethod;

/**
 * Maps a merchant's top-up method to the payment method of the same name (kind 18); a method with
 * no payment method of its name maps to null.
 */
public final class MerchantMapper implements Function<Object, Object> {
    public final int kind;

    public MerchantMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object method) {
        if (method instanceof PaymentMethod || method == null) {
            return method;
        }
        String name = method instanceof Enum ? ((Enum<?>) method).name() : method.toString();
        for (PaymentMethod candidate : PaymentMethod.values()) {
            if (candidate.name().equals(name)) {
                return candidate;
            }
        }
        return null;
    }
}
