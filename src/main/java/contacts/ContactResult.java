package contacts;

import parsing.ParsedContact;

/** A contact as the contact repository parsed it from a phone number; its number once parsed. */
public interface ContactResult extends ParsedContact {
}
