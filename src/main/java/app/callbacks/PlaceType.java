/*
 * Two place kinds, home and work, each holding a fixed analytics string.
 */
package app.callbacks;

public enum PlaceType {
    HOME("add_home_viewed"),
    WORK("add_work_viewed");

    public final String analyticsName;

    PlaceType(final String analyticsName) {
        this.analyticsName = analyticsName;
    }
}
