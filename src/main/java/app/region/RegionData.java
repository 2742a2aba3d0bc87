package app.region;

import app.api.RegionInfoResponse;
import app.model.AccountKey;

/** What the checkout knows of its region: the region's info and the zone the order is in. */
public final class RegionData {
    public final RegionInfoResponse regionInfo;
    public final AccountKey zoneInfo;

    public RegionData(RegionInfoResponse regionInfo, AccountKey zoneInfo) {
        this.regionInfo = regionInfo;
        this.zoneInfo = zoneInfo;
    }
}
