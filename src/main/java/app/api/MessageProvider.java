/*
 * Builds a newly allocated, empty message for a final int fixed at construction. build() reads
 * only that field, so it keeps no state between calls and returns a distinct object each time.
 */
package app.api;

import proto.Message2;
import proto.EmptyMessageFactory;

/**
 * Builds an empty message for the numeric type chosen at construction.
 */
public final class MessageProvider implements EmptyMessageFactory {
   public final int type;

   /**
    * The type is stored without any range check; out-of-range values are not refused here.
    */
   public MessageProvider(int type) {
      this.type = type;
   }

   /**
    * For example, type 13 returns a new PrepareStatusChangeRequest and type -1 a new
    * RegionInfoRequest.
    */
   @Override
   public final Message2 build() {
      // Each number from 0 to 28 selects one fixed class. Renumbering a case changes what an
      // existing type value builds.
      switch(this.type) {
         case 0:
            return new PaymentGatewayInfo();
         case 1:
            return new PaymentMethod2();
         case 2:
            return new PaymentRequest();
         case 3:
            // Factory7Message3, Factory7Message4, Factory7Message11 and Factory7Message20 carry
            // their case number in the class name, so moving one to another case would put name
            // and index out of step.
            return new Factory7Message3();
         case 4:
            return new Factory7Message4();
         case 5:
            return new PlaceDetailsRequest();
         case 6:
            return new PlaceDetailsResponse();
         case 7:
            return new PolygonStat();
         case 8:
            return new PrepareOrderCustomerRequest();
         case 9:
            return new PrepareOrderCustomerResponse();
         case 10:
            return new PrepareOrderOperatorRequest();
         case 11:
            return new Factory7Message11();
         case 12:
            return new PrepareOrderUpdateOperatorRequest();
         case 13:
            return new PrepareStatusChangeRequest();
         case 14:
            return new PrepareStatusChangeResponse();
         case 15:
            return new PrimaryCustomerOrderDetails();
         case 16:
            return new PrimaryOperatorOrderDetails();
         case 17:
            return new PrioNotificationsMessage();
         case 18:
            return new ProfileAndCompany();
         case 19:
            return new ProfileDocument();
         case 20:
            return new Factory7Message20();
         case 21:
            return new ProfileRestriction();
         case 22:
            return new ProfilesAndCompanies();
         case 23:
            return new RateRequest();
         case 24:
            return new Rating();
         case 25:
            return new ReachWaypointMessage();
         case 26:
            return new RecentOrdersRequest();
         case 27:
            return new RecentPlace();
         case 28:
            return new RegionInfo();
         // RegionInfoRequest appears in no numbered case, so it alone signals an index outside 0
         // to 28.
         default:
            // Negative and out-of-range values get the fallback message, so build() never returns
            // null.
            return new RegionInfoRequest();
      }
   }
}
