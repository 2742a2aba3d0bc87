/*
 * Turns an integer type, fixed at construction, into a new empty message of one class, with a
 * fresh instance for each build call. The type is a position in the switch, not a message id.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

public final class MessageMaker implements EmptyMessageFactory {
	/**
	 * Final, so a given maker always yields the same class.
	 */
	public final int type;
	public MessageMaker(int type) {
		this.type = type;
	}
	@Override
	public Message2 build() {
		// Types 0 to 28 each name a class. Any other value, negative ones included, goes to the
		// default and yields TaximeterLeg, so build never throws over the type.
		switch (type) {
			case 0: return new RegionInfoResponse();
			case 1: return new CompanyServiceInfo();
			case 2: return new RejectOfferMessage();
			case 3: return new RemoveRecentOrderRequest();
			case 4: return new RequestProposalAssignmentMessage();
			case 5: return new ResolutionImageEntry();
			case 6: return new RoutePointsRequest();
			case 7: return new OrderPriceRequest();
			case 8: return new OrderPriceResponse();
			case 9: return new SearchPassengerRequest();
			case 10: return new SecondaryCustomerOrderDetails();
			case 11: return new SecondaryOperatorOrderDetails();
			case 12: return new SendCreditRequest();
			case 13: return new ProblemReportRequest();
			case 14: return new SendOrderChatMessageRequest();
			case 15: return new SendOrderChatMessageResponse();
			case 16: return new SetDefaultCreditCardMessage();
			case 17: return new SpecialTripDiscount();
			case 18: return new ChatMessageResponse();
			case 19: return new StartPointRadarMessage();
			case 20: return new StatusChangeResponse();
			case 21: return new StopPoint();
			case 22: return new StripeAddCardInfo();
			case 23: return new SubscriptionPlanInfo();
			case 24: return new Supervisor();
			case 25: return new Tariff();
			case 26: return new StripeResponse();
			case 27: return new CardResponse();
			case 28: return new TariffPriceResponse();
			default: return new TaximeterLeg();
		}
	}
}
