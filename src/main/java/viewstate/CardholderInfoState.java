/*
 * Holds one snapshot of the card form's cardholder fields, each value beside a flag telling
 * whether that field is shown; since every field is final and set only in the constructor, any
 * change means building a new instance.
 */
package viewstate;

import cardstate.CardData;
import country.PhoneCountry;

/**
 * The cardholder fields of the card form: each field's value and whether the loaded payment
 * options ask for it.
 */
public final class CardholderInfoState {
    /**
     * The card's own data; the card number, expiry and CVV flags after it have no value fields of
     * their own and only say whether those inputs are shown.
     */
    public final CardData cardData;
    public final boolean showCardNumber;
    public final boolean showExpiry;
    public final boolean showCvv;
    public final String holderName;
    public final boolean showHolderName;
    public final String email;
    public final boolean showEmail;
    public final String documentNumber;
    public final boolean showDocument;
    /**
     * Paired with showPhoneCode, kept apart from phoneNumber and showPhone at the end.
     */
    public final PhoneCountry phoneCountry;
    public final boolean showPhoneCode;
    public final String city;
    public final boolean showCity;
    public final String streetAddress;
    public final boolean showStreetAddress;
    public final String payerName;
    public final boolean showPayerName;
    public final String phoneNumber;
    public final boolean showPhone;

    /**
     * Parameters run in field order and many neighbours share a type, so two swapped booleans or
     * strings still compile; check the order when adding a field.
     */
    public CardholderInfoState(CardData cardData, boolean showCardNumber, boolean showExpiry, boolean showCvv,
            String holderName, boolean showHolderName, String email, boolean showEmail,
            String documentNumber, boolean showDocument, PhoneCountry phoneCountry,
            boolean showPhoneCode, String city, boolean showCity,
            String streetAddress, boolean showStreetAddress, String payerName,
            boolean showPayerName, String phoneNumber, boolean showPhone) {
        this.cardData = cardData;
        this.showCardNumber = showCardNumber;
        this.showExpiry = showExpiry;
        this.showCvv = showCvv;
        this.holderName = holderName;
        this.showHolderName = showHolderName;
        this.email = email;
        this.showEmail = showEmail;
        this.documentNumber = documentNumber;
        this.showDocument = showDocument;
        this.phoneCountry = phoneCountry;
        this.showPhoneCode = showPhoneCode;
        this.city = city;
        this.showCity = showCity;
        this.streetAddress = streetAddress;
        this.showStreetAddress = showStreetAddress;
        this.payerName = payerName;
        this.showPayerName = showPayerName;
        this.phoneNumber = phoneNumber;
        this.showPhone = showPhone;
    }
}
