/*
 * Immutable pair of a GeoLocation and a RegionInfoResponse, stored exactly as passed in.
 */
package app.messages;

import app.api.RegionInfoResponse;
import app.model.GeoLocation;

public final class StatusPair {
	public final GeoLocation status;
	public final RegionInfoResponse info;

	public StatusPair(final GeoLocation status, final RegionInfoResponse info) {
		this.status = status;
		this.info = info;
	}
}
