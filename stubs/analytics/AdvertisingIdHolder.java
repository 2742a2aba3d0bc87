// Stand-in for Tag Manager's advertiser data poller state (minified as
// analytics.AdvertisingIdHolder): the advertising id last read and when; polling stops when Play
// services are missing.
package analytics;

import android.content.Context;

import da.AdIdInfo;

import hl.OwnerRef;

public final class AdvertisingIdHolder {
    public final Context context;
    public final OwnerRef holder = new OwnerRef(this);
    public final Object lock = new Object();
    public volatile boolean enabled = true;
    public volatile AdIdInfo advertisingId;
    public volatile long fetchedAt;

    public AdvertisingIdHolder(Context context) {
        this.context = context;
    }
}
