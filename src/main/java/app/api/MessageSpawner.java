/*
 * Each build call makes a separate message of the class picked by type, and type stays fixed after
 * construction. Types 0 to 28 have their own case, and every other int, negative ones included,
 * yields ApiReportProblemOrderRequest.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message from a positional index, the same way MessageMaker does but over a
 * different set of classes.
 */
public final class MessageSpawner implements EmptyMessageFactory {
	/**
	 * Final and public, so callers can see which class this spawner builds.
	 */
	public final int type;
	public MessageSpawner(int type) {
		this.type = type;
	}
	@Override
	public Message2 build() {
		switch (type) {
			case 0: return new ApiDisposeObject();
			case 1: return new TripEstimateRequest();
			case 2: return new ApiEstimateTripOperatorResponse();
			case 3: return new ApiFee();
			case 4: return new ApiFeeValue();
			case 5: return new ApiGeoAddress();
			// Type 6 is the only case that sets a field before returning: the new
			// TripStatusMessage gets value 0.0F. Every other case returns the bare new instance.
			case 6: {
				TripStatusMessage callback = new TripStatusMessage();
				callback.value = 0.0F;
				return callback;
			}
			case 7: return new ApiGeoPoint();
			case 8: return new ApiGeoRoute();
			case 9: return new ApiGeoRouteLeg();
			case 10: return new ApiGeoSpan();
			case 11: return new ApiGeoWaypoint();
			case 12: return new ApiGeoZone();
			case 13: return new ApiGoPayAccount();
			case 14: return new ApiGoPayPaymentOrder();
			case 15: return new ApiGoPayRefund();
			case 16: return new ApiMoney();
			case 17: return new ApiMtnAccount();
			case 18: return new ApiMtnPaymentOrder();
			case 19: return new ApiMtnRefund();
			case 20: return new ApiPaymentAccount();
			case 21: return new ApiPaymentAccountDataTuple();
			case 22: return new PaymentChangeRequest();
			case 23: return new ApiPaymentChangeResponse();
			case 24: return new PaymentError();
			case 25: return new ApiPaymentGateway();
			case 26: return new ApiPaymentOrder();
			case 27: return new ApiPixAccount();
			case 28: return new ApiPixPaymentOrder();
			default: return new ApiReportProblemOrderRequest();
		}
	}
}
