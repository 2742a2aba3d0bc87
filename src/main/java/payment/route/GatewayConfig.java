/*
 * Holds a gateway's merchant id, provider, token and option list; equality and hashing depend on
 * the merchant id alone.
 */
package payment.route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.model.EntityId;

public final class GatewayConfig {

    public final EntityId merchantId;
    public final EntityId provider;
    public String token;
    public List options;
    /** The merchant id. */
    public final EntityId id;

    public GatewayConfig(EntityId id, EntityId provider, String token, ArrayList fees) {
        this.merchantId = id;
        this.provider = provider;
        this.token = token;
        // A null list becomes an immutable empty list, so options is not null right after
        // construction.
        this.options = fees != null ? fees : Collections.emptyList();
        // merchantId and id get the same reference.
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            GatewayConfig that = (GatewayConfig)other;
            // Only merchantId counts: two configs with the same id but a different provider or
            // token are equal, which matches hashCode.
            return this.merchantId.equals(that.merchantId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.merchantId});
    }

}
