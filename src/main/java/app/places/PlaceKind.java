/*
 * Kind of place an add request targets: ANY, HOME or WORK.
 */
package app.places;

public enum PlaceKind {
    ANY,
    HOME,
    WORK
}
