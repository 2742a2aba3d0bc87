// Stand-in for Stripe's FraudDetectionData (minified as q20.b_2): when it was read, and the guid,
// muid and sid identifiers.
package q20;

public final class b_2 implements s20.h_2 {
    public final long timestamp;
    public final String guid;
    public final String muid;
    public final String sid;

    public b_2(long timestamp, String guid, String muid, String sid) {
        this.timestamp = timestamp;
        this.guid = guid;
        this.muid = muid;
        this.sid = sid;
    }
}
