/*
 * Turns an integer messageType, fixed at construction, into a new empty message of one class, with
 * a fresh instance for each build call. The number is a position in the switch, not the id:
 * messageType 0 gives NotificationCenterMessage, whose id is 681.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

public final class MessageProducer implements EmptyMessageFactory {
 /**
  * Final; the constructor accepts any int without a range check.
  */
 public final int messageType;
 public MessageProducer(int i) {
  messageType = i;
 }
 
 @Override
 public final Message2 build() {
  // Cases 0 to 28 return from inside the switch. Any other value finds no match and reaches the
  // return below.
  switch (messageType) {
  case 0: 
   return new NotificationCenterMessage();
  case 1: 
   return new NotificationCenterUpdateMessage();
  case 2: 
   return new ClientNotification();
  case 3: 
   return new ObsoleteCompanyManagerUser();
  case 4: 
   return new ObsoletePhoneVerificationTypesRequest();
  case 5: 
   return new ObsoletePhoneVerificationTypesResponse();
  case 6: 
   return new OfferDriverMessage();
  case 7: 
   return new Order();
  case 8: 
   return new OrderChatMessage();
  case 9: 
   return new OrderCostForCustomerApprovalRequest();
  case 10: 
   return new OrderCostForCustomerApprovalResponse();
  case 11: 
   return new OrderDetails();
  case 12: 
   return new OrderEventMessage();
  case 13: 
   return new Price();
  case 14: 
   return new OrderLog();
  case 15: 
   return new OrderMetadataMessage();
  case 16: 
   return new OrderPreparationData();
  case 17: 
   return new OrderProposal();
  case 18: 
   return new OrderRating();
  case 19: 
   return new OrderSearchRequest();
  case 20: 
   return new OrderSearchResponse();
  case 21: 
   return new OrderSummaryMessage();
  case 22: 
   return new Passenger();
  case 23: 
   return new PassengerInfo();
  case 24: 
   return new PassengerProperties();
  case 25: 
   return new PassengerRecentOrdersResponse();
  case 26: 
   return new PassengerRecentPlaces();
  case 27: 
   return new PassengerSession();
  case 28: 
   return new PayGateAddCardInfo();
  }
  // Example: a messageType of 29 or -5 yields Payment.
  return new Payment();
 }
}
