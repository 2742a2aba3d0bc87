package phone

/** A phone number parsed from the text the user typed, as the phone number service gives it. */
interface PhoneNumber
