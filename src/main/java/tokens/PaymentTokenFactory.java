package tokens;

import app.api.PaymentMethod;
import app.model.Amount;
import app.model.EntityId;
import captcha.CaptchaKey;

/**
 * Makes the token that a wallet payment of an amount from an account is sent with; its name goes
 * into the payment's payload.
 */
public interface PaymentTokenFactory {
    CaptchaKey create(EntityId accountId, PaymentMethod method, Amount amount);
}
