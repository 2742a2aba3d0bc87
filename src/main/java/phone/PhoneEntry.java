package phone;

/** A phone number as the phone registry found it under a country; a type only. */
public interface PhoneEntry {
}
