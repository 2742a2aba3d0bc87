package app.payment.card.submit;

/**
 * What the add-card form submits: the card (number, expiry month and year, CVV), the holder's
 * name, email, document number and phone (formatted), the billing address (postal code, city,
 * street), the payer's name, and the phone's country code. A field the form does not ask for is
 * null.
 */
public final class CardSubmission {
    public final String cardNumber;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String cvv;
    public final String postalCode;
    public final String holderName;
    public final String email;
    public final String documentNumber;
    public final String countryCode;
    public final String city;
    public final String streetAddress;
    public final String payerName;
    public final String phone;

    public CardSubmission(String cardNumber, Integer expiryMonth, Integer expiryYear, String cvv, String postalCode,
            String holderName, String email, String documentNumber, String countryCode, String city,
            String streetAddress, String payerName, String phone) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.holderName = holderName;
        this.email = email;
        this.documentNumber = documentNumber;
        this.countryCode = countryCode;
        this.city = city;
        this.streetAddress = streetAddress;
        this.payerName = payerName;
        this.phone = phone;
    }
}
