package phone;

import dialing.PhoneCode;

/** The countries' phone numbering: finds the number that national digits make under a country code. */
public interface PhoneRegistry {
    /** The entry the digits make under the code; null when they are not a number there. */
    PhoneEntry findByCode(PhoneCode code, String nationalNumber);

    /** The entry of the country with that id; null when it is not known. */
    PhoneEntry findById(Object countryId);

    /** The code numbers are typed under when no country is known. */
    PhoneCode defaultCode();
}
