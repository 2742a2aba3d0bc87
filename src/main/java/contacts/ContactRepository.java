package contacts;

import dialing.PhoneCode;

import phone.PhoneNumber;

/**
 * Reads the passenger's contact details: a phone number typed under a country (or on its own), and
 * the country a number is typed under when none is known.
 */
public interface ContactRepository {
    /** The contact that the phone typed under the code gives; null when it is not a number. */
    ContactResult parse(PhoneCode code, String phone);

    /** The number the text gives; null when it is not a number. */
    PhoneNumber parse(String phone);

    PhoneCode defaultPhoneCode();
}
