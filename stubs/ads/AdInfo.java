// Stand-in for Play services' advertising id info: the id and whether the user limits ad tracking.
package ads;

public final class AdInfo {
    public final String advertisingId;
    public final boolean limitAdTracking;

    public AdInfo(String advertisingId, boolean limitAdTracking) {
        this.advertisingId = advertisingId;
        this.limitAdTracking = limitAdTracking;
    }
}
