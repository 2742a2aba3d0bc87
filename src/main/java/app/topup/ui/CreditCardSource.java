package app.topup.ui;

import app.api.AccountType;

/**
 * A saved card account as the payment-method list shows it.
 */
public class CreditCardSource {
    public String id;
    public AccountType type;
    public String label;
    public String description;
    public boolean isEnabledFlag;
    public boolean isVisibleFlag;
    public boolean isDefaultFlag;
    public boolean isSavedFlag;
    public boolean isExpiredFlag;
}
