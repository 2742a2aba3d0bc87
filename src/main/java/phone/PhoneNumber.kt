package phone

/**
 * A phone number parsed from the text the user typed, as the phone number service gives it; what
 * the phone registry finds is one of these.
 */
interface PhoneNumber : PhoneEntry
