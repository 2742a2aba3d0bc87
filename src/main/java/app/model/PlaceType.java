/*
 * Five place categories, each carrying a fixed integer code from 1 to 5.
 */
package app.model;

public enum PlaceType {
    GEOCODE(1),
    ADDRESS(2),
    ESTABLISHMENT(3),
    REGIONS(4),
    CITIES(5);
    
    public final int value;

    PlaceType(int i) {
        this.value = i;
    }
}
