// Stand-in for Play services' AdvertisingIdClient.Info (minified as da.AdIdInfo): the advertising
// id and whether ad tracking is limited.
package da;

public final class AdIdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
