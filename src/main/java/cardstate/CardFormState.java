/*
 * An immutable snapshot, set once by the constructor: most values sit next to a flag that says
 * whether their field is visible. It is the payload of a FORM_STATE card form update.
 */
package cardstate;

import geo.Country;

/**
 * Everything the card form shows at once: the card, the cardholder's details and which of the
 * fields are visible.
 */
public final class CardFormState {
    /**
     * One CardData whose number, expiry and security code each have their own visibility flag:
     * cardVisible, expiryVisible and cvvVisible.
     */
    public final CardData card;
    public final boolean cardVisible;
    public final boolean expiryVisible;
    public final boolean cvvVisible;
    public final String name;
    public final boolean nameVisible;
    public final String email;
    public final boolean emailVisible;
    public final String dni;
    public final boolean dniVisible;
    public final Country country;
    public final boolean countryVisible;
    public final String city;
    public final boolean cityVisible;
    public final String street;
    public final boolean streetVisible;
    public final String payerName;
    public final boolean payerNameVisible;
    /**
     * nationalNumber has no visibility flag of its own. noticeVisible, which follows it, governs a
     * separate notice rather than this value.
     */
    public final String nationalNumber;
    public final boolean noticeVisible;

    /**
     * The arguments follow the order of the fields. Many of them are adjacent booleans or Strings,
     * so swapping two of them still compiles and silently shows or hides the wrong field.
     */
    public CardFormState(CardData card, boolean cardVisible, boolean expiryVisible, boolean cvvVisible,
            String name, boolean nameVisible, String email, boolean emailVisible, String dni,
            boolean dniVisible, Country country, boolean countryVisible, String city,
            boolean cityVisible, String street, boolean streetVisible, String payerName,
            boolean payerNameVisible, String nationalNumber, boolean noticeVisible) {
        this.card = card;
        this.cardVisible = cardVisible;
        this.expiryVisible = expiryVisible;
        this.cvvVisible = cvvVisible;
        this.name = name;
        this.nameVisible = nameVisible;
        this.email = email;
        this.emailVisible = emailVisible;
        this.dni = dni;
        this.dniVisible = dniVisible;
        this.country = country;
        this.countryVisible = countryVisible;
        this.city = city;
        this.cityVisible = cityVisible;
        this.street = street;
        this.streetVisible = streetVisible;
        this.payerName = payerName;
        this.payerNameVisible = payerNameVisible;
        this.nationalNumber = nationalNumber;
        this.noticeVisible = noticeVisible;
    }
}
