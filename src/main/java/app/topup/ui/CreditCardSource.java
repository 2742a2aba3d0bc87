package app.topup.ui;

import app.api.AccountType;

/**
 * A saved card account as the payment-method list shows it.
 */
public class CreditCardSource {
    public final String id;
    public final AccountType type;
    public final String label;
    public final String description;
    public final boolean isEnabledFlag;
    public final boolean isVisibleFlag;
    public final boolean isDefaultFlag;
    public final boolean isSavedFlag;
    public final boolean isExpiredFlag;

    public CreditCardSource(String id, AccountType type, String label, String description, boolean isEnabledFlag,
            boolean isVisibleFlag, boolean isDefaultFlag, boolean isSavedFlag, boolean isExpiredFlag) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.description = description;
        this.isEnabledFlag = isEnabledFlag;
        this.isVisibleFlag = isVisibleFlag;
        this.isDefaultFlag = isDefaultFlag;
        this.isSavedFlag = isSavedFlag;
        this.isExpiredFlag = isExpiredFlag;
    }
}
