/*
 * Enumerates kinds of point, each paired with a fixed integer code.
 */
package app.api;

public enum PointType {
    LOCATION(1),
    POINT_ON_MAP(2),
    ADDRESS_POINT(3),
    OBSOLETE_TEXT_POINT(4);
    
    public final int code;

    private PointType(int code2) {
        this.code = code2;
    }
}
