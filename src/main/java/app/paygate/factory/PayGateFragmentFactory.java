/*
 * Base for turning a pay-gate account from the API into a fragment. apply and create both go
 * through deserialize, which parses the account's response data against the type registry. It
 * copies the account's fields into a new ClientConnectionManager and hands that and the parsed
 * message to the subclass's createFragment. A parse failure is logged and yields null, so
 * createFragment is skipped and callers get null.
 */
package app.paygate.factory;

import androidx.fragment.app.l;

import java.io.IOException;
import java.util.Optional;
import java.util.function.Function;

import app.api.ApiPaymentAccount;
import app.connect.ClientConnectionManager;
import app.model.TariffType;
import app.model.TypeRegistry;
import app.util4.StringUtils;

import loglevel.LogLevel;
import logging.Logger2;
import proto.Message2;

public abstract class PayGateFragmentFactory implements Function<ApiPaymentAccount, l> {
    public static final Logger2 LOG = Logger2.forClass(PayGateFragmentFactory.class);

    /**
     * Registry that the response data is parsed against.
     */
    public final TypeRegistry serializer;

    /**
     * Gets the connection built from the account and the parsed payload, which may be null; each
     * subclass casts the payload to the type it expects.
     */
    public abstract l createFragment(ClientConnectionManager connection, TariffType data);

    public final l deserialize(ApiPaymentAccount account) {
        Message2 message;
        try {
            // the parser may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            message = StringUtils.parse(account.responseData, this.serializer);
        } catch (IOException e) {
            // Only IOException is caught here; the account then yields no fragment.
            LOG.log(LogLevel.ERROR, null, "Issue during deserialization pay-gate payload", new Object[]{e});
            return null;
        }
        // The fields are passed by position, so this order must match the ClientConnectionManager
        // constructor's parameter list.
        return createFragment(new ClientConnectionManager(
                account.paymentAccountId,
                account.status,
                account.paymentGatewayId,
                account.errors,
                account.minimumPaymentAmount,
                account.transactionalFee,
                account.paymentType,
                account.isDefault,
                account.type,
                account.displayName,
                account.cvvRequired,
                account.expireYear,
                account.expireMonth),
                (TariffType) Optional.ofNullable(message).orElse(null));
    }

    /** The fragment built for {@code account} (an ApiPaymentAccount), as apply gives it. */
    public final Object create(Object account) {
        return deserialize((ApiPaymentAccount) account);
    }

    @Override
    public final l apply(ApiPaymentAccount account) {
        return deserialize(account);
    }

    public PayGateFragmentFactory(TypeRegistry typeRegistry) {
        this.serializer = typeRegistry;
    }
}
