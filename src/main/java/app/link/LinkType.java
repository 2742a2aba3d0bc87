/*
 * The kinds a ContactEntry can have; PHONE and EMAIL fill its contact details.
 */
package app.link;

public enum LinkType {
    URL,
    PHONE,
    EMAIL,
    LEGAL
}
