package phone;

/**
 * What the phone registry finds for a country or a dialling code: a phone number read into its
 * country's code and the national number.
 */
public interface PhoneEntry {
}
