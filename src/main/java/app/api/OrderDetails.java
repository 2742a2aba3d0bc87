/*
 * A large order message with id 221 whose fields are all optional, so isValid is always true.
 * mergeFrom is called once for each field id read from a ProtoReader. It overwrites singular
 * fields and appends to repeated ones, creating each list when its first element arrives. writeTo
 * writes id 221 as field 1 and then each set field in ascending field order, skipping nulls, zeros
 * and false. appendFields builds a masked text form that toString returns. Four public fields
 * (bounds, tipsPaymentTypes, category and kind) are not used by mergeFrom, writeTo or
 * appendFields, so they never reach the encoded or printed form.
 */
package app.api;

import strings.StringUtil;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.api.TripEstimation;
import app.model.TripRoute;
import app.model.Waypoint;
import app.model.Currency;
import app.model.OptionGroup;
import app.model.OrderExtras;
import app.model.OrderStop;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class OrderDetails implements Message2 {
   
   /**
    * Returns null for any index while the list is null; once the list exists, an index outside
    * 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
    */
   public final Waypoint getWaypoint(int idx) {
      return (waypoints == null)? null:waypoints.get(idx);
   }
   
   /**
    * A null list counts as zero waypoints, so a loop bounded by this count never touches a null
    * list.
    */
   public final int getWaypointCount() {
      return (waypoints == null)? 0:waypoints.size();
   }
   
   /**
    * waypointCount and waypointAt simply forward to getWaypointCount and getWaypoint, so they
    * behave the same way when the list is null.
    */
   public final int waypointCount() {
      return getWaypointCount();
   }
   
   public final Waypoint waypointAt(int idx) {
      return getWaypoint(idx);
   }
   
   @Override
   public final int getId() {
      // The same id 221 that writeTo writes as field 1 before any content.
      return 221;
   }
   
   @Override
   public final boolean isValid() {
      // No field is required here, unlike messages whose writeTo throws RequiredFieldException, so
      // validity never depends on content.
      return true;
   }
   
   @Override
   public final boolean mergeFrom(final ProtoReader in, final ExpandableViewBase reg, final int fieldId) throws IOException {
      // Each call handles one decoded field. A singular field keeps the last value read for its
      // id, and a repeated field grows in arrival order. Ids without a case return false and leave
      // the object unchanged; this covers 1, the gaps 7, 12, 18, 22, 28 and 41, and anything above
      // 83.
      switch (fieldId) {
         case 2:
            // The list stays null until the first waypoint arrives, so an order without field 2
            // keeps waypoints null rather than empty; every repeated field below follows this
            // pattern.
            if (waypoints == null)
               waypoints = new ArrayList<>();
            
            // The nested message is decoded with the registry reg and cast to Waypoint; a message
            // of another type here would raise ClassCastException.
            waypoints.add((Waypoint)in.readMessage(reg));
            
            break;
         case 3:
            notes = in.readString();
            break;
         case 4:
            if (companyIds == null)
               companyIds = new ArrayList<>();
            
            companyIds.add((EntityId)in.readMessage(reg));
            
            break;
         case 5:
            if (options == null)
               options = new ArrayList<>();
            
            // Each int32 code is mapped by CarOption.fromCode and the result is appended as is;
            // writeTo later skips any null entries in this list.
            options.add(CarOption.fromCode(in.readInt32()));
            break;
         case 6:
            // passengersNumber (field 6) and passengerCount (field 81) are separate fields;
            // reading one never sets the other.
            passengersNumber = in.readInt32();
            break;
         case 8:
            externalOrderInfo = in.readString();
            break;
         case 9:
            // A repeated field 9 overwrites pickupTime, and writeTo drops it again when it is 0.
            pickupTime = in.readInt64();
            break;
         case 10:
            if (paymentMethodTypes == null)
               paymentMethodTypes = new ArrayList<>();
            
            // Same enum pattern as options: the code goes through PaymentType.fromCode, and
            // writeTo skips any null entries.
            paymentMethodTypes.add(PaymentType.fromCode(in.readInt32()));
            
            break;
         case 11:
            if (paymentGatewayIds == null)
               paymentGatewayIds = new ArrayList<>();
            
            paymentGatewayIds.add((EntityId)in.readMessage(reg));
            
            break;
         case 13:
            timezoneOffset = in.readInt64();
            break;
         case 14:
            // A later field 14 replaces the earlier coupon id rather than merging into it; the
            // other single-message fields behave the same way.
            couponId = (EntityId)in.readMessage(reg);
            break;
         case 15:
            vehicleType = VehicleClass.fromCode(in.readInt32());
            break;
         case 16:
            tariffType = LocationUpdateMode.fromCode(in.readInt32());
            break;
         case 17:
            obsoleteTripEstimation = (TripEstimation)in.readMessage(reg);
            break;
         case 19:
            // serviceSpace is the only enum here looked up with fromValue, and writeTo writes its
            // value field rather than code.
            serviceSpace = EnvironmentType.fromValue(in.readInt32());
            break;
         case 20:
            // A boolean field that never arrives reads as false, which is the same as an explicit
            // false.
            prepaid = in.readBool();
            break;
         case 21:
            tariffId = (EntityId)in.readMessage(reg);
            break;
         case 23:
            specialTripPrice = (SpecialTripPrice)in.readMessage(reg);
            break;
         case 24:
            includeCompanyId = (EntityId)in.readMessage(reg);
            break;
         case 25:
            // obsoleteTripRoute is a plain string, separate from the TripRoute messages collected
            // from field 30.
            obsoleteTripRoute = in.readString();
            break;
         case 26:
            customTariffName = in.readString();
            break;
         case 27:
            // tips is a double; writeTo drops it only when it compares equal to 0.
            tips = in.readDouble();
            break;
         case 29:
            specialTripDiscount = (SpecialTripDiscount)in.readMessage(reg);
            break;
         case 30:
            if (tripRoutes == null)
               tripRoutes = new ArrayList<>();
            
            // Trip routes keep their arrival order, and writeTo writes them back in that order.
            tripRoutes.add((TripRoute)in.readMessage(reg));
            
            break;
         case 31:
            if (documents == null)
               documents = new ArrayList<>();
            
            // documents collects the Document messages of field 31 and is separate from
            // providedDocuments in field 79.
            documents.add((Document)in.readMessage(reg));
            
            break;
         case 32:
            checkDocuments = in.readBool();
            break;
         case 33:
            orderExtraDetails = in.readString();
            break;
         case 34:
            if (merchantIds == null)
               merchantIds = new ArrayList<>();
            
            merchantIds.add((EntityId)in.readMessage(reg));
            
            break;
         case 35:
            if (availableTariffIds == null)
               availableTariffIds = new ArrayList<>();
            
            availableTariffIds.add((EntityId)in.readMessage(reg));
            
            break;
         case 36:
            timezoneId = in.readString();
            break;
         case 37:
            if (paymentMethods == null)
               paymentMethods = new ArrayList<>();
            
            // Elements are cast to PaymentMethod2 on read, but writeTo passes no class for them.
            paymentMethods.add((PaymentMethod2)in.readMessage(reg));
            
            break;
         case 38:
            customIntegration = (CustomIntegration)in.readMessage(reg);
            break;
         case 39:
            // The array is stored exactly as readBytes returns it; writeTo writes any non-null
            // array, even one of length 0.
            paymentRequestData = in.readBytes();
            break;
         case 40:
            premise = in.readString();
            break;
         case 42:
            bonusAmount = (Amount)in.readMessage(reg);
            break;
         case 43:
            if (this.stops == null) {
               this.stops = new ArrayList<>();
            }
            // stops keeps arrival order, and writeTo writes it back in the same order, so stop
            // order survives a round trip.
            this.stops.add((OrderStop) in.readMessage(reg));
            break;
         case 44:
            this.serviceType = in.readString();
            break;
         case 45:
            if (this.entityIds == null) {
               this.entityIds = new ArrayList<>();
            }
            this.entityIds.add((EntityId) in.readMessage(reg));
            break;
         case 46:
            if (this.tags == null) {
               this.tags = new ArrayList<>();
            }
            // Each field 46 occurrence adds one tag string, so repeated tags are kept as
            // duplicates in the list.
            this.tags.add(in.readString());
            break;
         case 47:
            this.comment = in.readString();
            break;
         case 48:
            this.scheduledAt = in.readInt64();
            break;
         case 49:
            // status, priority, flags, version and passengerCount are read with readInt and
            // written back with writeInt. The older int field passengersNumber uses readInt32 and
            // writeInt32 instead.
            this.status = in.readInt();
            break;
         case 50:
            if (this.features == null) {
               this.features = new ArrayList<>();
            }
            this.features.add(in.readString());
            break;
         case 51:
            if (this.linkedIds == null) {
               this.linkedIds = new ArrayList<>();
            }
            this.linkedIds.add((EntityId) in.readMessage(reg));
            break;
         case 52:
            // paymentType and currency read their codes with readInt but are written with
            // writeEnum, like the other enum fields.
            this.paymentType = PaymentType.fromCode(in.readInt());
            break;
         case 53:
            this.owner = (EntityId) in.readMessage(reg);
            break;
         case 54:
            this.createdAt = in.readInt64();
            break;
         case 55:
            this.updatedAt = in.readInt64();
            break;
         case 56:
            this.source = in.readString();
            break;
         case 57:
            this.channel = in.readString();
            break;
         case 58:
            this.customer = (EntityId) in.readMessage(reg);
            break;
         case 59:
            // summary, note, payment and extras are single nested messages; each is replaced by a
            // later occurrence of its id.
            this.summary = (TextBlock) in.readMessage(reg);
            break;
         case 60:
            this.driver = (EntityId) in.readMessage(reg);
            break;
         case 61:
            this.vehicleClass = in.readString();
            break;
         case 62:
            this.priority = in.readInt();
            break;
         case 63:
            this.estimate = in.readInt64();
            break;
         case 64:
            this.note = (NoteInfo) in.readMessage(reg);
            break;
         case 65:
            if (this.optionGroups == null) {
               this.optionGroups = new ArrayList<>();
            }
            this.optionGroups.add((OptionGroup) in.readMessage(reg));
            break;
         case 66:
            if (this.lineItems == null) {
               this.lineItems = new ArrayList<>();
            }
            this.lineItems.add((LineItem) in.readMessage(reg));
            break;
         case 67:
            this.currency = Currency.fromCode(in.readInt());
            break;
         case 68:
            this.total = in.readInt64();
            break;
         case 69:
            if (this.favorites == null) {
               this.favorites = new ArrayList<>();
            }
            this.favorites.add((EntityId) in.readMessage(reg));
            break;
         case 70:
            if (this.excluded == null) {
               this.excluded = new ArrayList<>();
            }
            this.excluded.add((EntityId) in.readMessage(reg));
            break;
         case 71:
            this.flags = in.readInt();
            break;
         case 72:
            if (this.priceComponents == null) {
               this.priceComponents = new ArrayList<>();
            }
            // Price components are appended in arrival order and written back the same way.
            this.priceComponents.add((PriceComponent) in.readMessage(reg));
            break;
         case 73:
            this.payment = (OrderPaymentInfo) in.readMessage(reg);
            break;
         case 74:
            this.locale = in.readString();
            break;
         case 75:
            this.version = in.readInt();
            break;
         case 76:
            this.extras = (OrderExtras) in.readMessage(reg);
            break;
         case 77:
            if (this.allowedGatewayIds == null) {
               this.allowedGatewayIds = new ArrayList<>();
            }
            this.allowedGatewayIds.add((EntityId) in.readMessage(reg));
            break;
         case 78:
            this.requiredClassId = (EntityId) in.readMessage(reg);
            break;
         case 79:
            if (this.providedDocuments == null) {
               this.providedDocuments = new ArrayList<>();
            }
            // providedDocuments is a raw list, so the decoded message is added without a cast.
            // writeTo later casts each element to Message2, so any other object placed in this
            // list makes writing throw ClassCastException.
            this.providedDocuments.add(in.readMessage(reg));
            break;
         case 80:
            this.selection = (EntityId) in.readMessage(reg);
            break;
         case 81:
            this.passengerCount = in.readInt();
            break;
         case 82:
            this.selectedOption = (EntityId) in.readMessage(reg);
            break;
         case 83:
            this.isModified = in.readBool();
            break;
         default:
            return false;
      }
      
      return true;
   }
   
   @Override
   public final void writeTo(final AnimatedViewHolder out, final boolean packHeader, Class clazz) throws IOException {
      // Only null or OrderDetails.class is accepted; any other class throws RuntimeException
      // before anything is written.
      if ((clazz != null) && ! clazz.equals(OrderDetails.class))
         throw new RuntimeException(StringUtil.concat(String.valueOf(OrderDetails.class), " does not extends ", String.valueOf(clazz)));
      
      out.writeInt32(1, 221);
      
      // OrderDetails.class is turned into null, so both accepted arguments write the full body
      // below.
      if ((clazz != null) && clazz.equals(OrderDetails.class))
         clazz = null;
      
      if (clazz == null) {
         if (waypoints != null) {
            for (final Waypoint item : waypoints) {
               // With packHeader set, the element class is passed as Waypoint.class, otherwise
               // null; the other message fields below pass their own classes the same way.
               out.writeMessage(2, packHeader, (packHeader? Waypoint.class:null), item);
            } 
         } 
         
         if (notes != null)
            out.writeString(3, notes);
         
         if (companyIds != null) {
            for (final EntityId item : companyIds) {
               out.writeMessage(4, packHeader, (packHeader? EntityId.class:null), item);
            } 
         } 
         
         if (options != null) {
            for (final CarOption item : options) {
               // Null entries are skipped, so item.code is never read on a null enum.
               if (item != null)
                  out.writeEnum(5, item.code);
            } 
         } 
         
         // Example: passengersNumber 3 writes field 6 with value 3, while 0 writes nothing and
         // still reads back as 0.
         if (passengersNumber != 0)
            out.writeInt32(6, passengersNumber);
         
         if (externalOrderInfo != null)
            out.writeString(8, externalOrderInfo);
         
         if (pickupTime != 0)
            out.writeInt64(9, pickupTime);
         
         if (paymentMethodTypes != null) {
            for (final PaymentType item : paymentMethodTypes) {
               if (item != null)
                  out.writeEnum(10, item.code);
            } 
         } 
         
         if (paymentGatewayIds != null) {
            for (final EntityId item : paymentGatewayIds) {
               out.writeMessage(11, packHeader, (packHeader? EntityId.class:null), item);
            } 
         } 
         
         if (timezoneOffset != 0)
            out.writeInt64(13, timezoneOffset);
         
         if (couponId != null)
            out.writeMessage(14, packHeader, (packHeader? EntityId.class:null), couponId);
         
         if (vehicleType != null)
            out.writeEnum(15, vehicleType.code);
         
         if (tariffType != null)
            out.writeEnum(16, tariffType.code);
         
         if (obsoleteTripEstimation != null)
            out.writeMessage(17, packHeader, (packHeader? TripEstimation.class:null), obsoleteTripEstimation);
         
         // serviceSpace is written by its value field, to match the fromValue lookup in mergeFrom.
         if (serviceSpace != null)
            out.writeEnum(19, serviceSpace.value);
         
         if (prepaid)
            out.writeBool(20, prepaid);
         
         if (tariffId != null)
            out.writeMessage(21, packHeader, (packHeader? EntityId.class:null), tariffId);
         
         if (specialTripPrice != null)
            out.writeMessage(23, packHeader, (packHeader? SpecialTripPrice.class:null), specialTripPrice);
         
         if (includeCompanyId != null)
            out.writeMessage(24, packHeader, (packHeader? EntityId.class:null), includeCompanyId);
         
         if (obsoleteTripRoute != null)
            out.writeString(25, obsoleteTripRoute);
         
         if (customTariffName != null)
            out.writeString(26, customTariffName);
         
         // The double is compared with 0: 2.5 is written, 0.0 and -0.0 are not, and NaN is written
         // because NaN != 0 holds.
         if (tips != 0)
            out.writeDouble(27, tips);
         
         if (specialTripDiscount != null)
            out.writeMessage(29, packHeader, (packHeader? SpecialTripDiscount.class:null), specialTripDiscount);
         
         if (tripRoutes != null) {
            for (final TripRoute item : tripRoutes) {
               out.writeMessage(30, packHeader, (packHeader? TripRoute.class:null), item);
            } 
         } 
         
         if (documents != null) {
            for (final Document item : documents) {
               out.writeMessage(31, packHeader, (packHeader? Document.class:null), item);
            } 
         } 
         
         if (checkDocuments)
            out.writeBool(32, checkDocuments);
         
         if (orderExtraDetails != null)
            out.writeString(33, orderExtraDetails);
         
         if (merchantIds != null) {
            for (final EntityId item : merchantIds) {
               out.writeMessage(34, packHeader, (packHeader? EntityId.class:null), item);
            } 
         } 
         
         if (availableTariffIds != null) {
            for (final EntityId item : availableTariffIds) {
               out.writeMessage(35, packHeader, (packHeader? EntityId.class:null), item);
            } 
         } 
         
         if (timezoneId != null)
            out.writeString(36, timezoneId);
         
         if (paymentMethods != null) {
            for (final PaymentMethod2 item : paymentMethods) {
               // paymentMethods passes null as the class whatever packHeader is.
               out.writeMessage(37, packHeader, null, item);
            } 
         } 
         
         if (customIntegration != null)
            out.writeMessage(38, packHeader, (packHeader? CustomIntegration.class:null), customIntegration);
         
         if (paymentRequestData != null)
            out.writeBytes(39, paymentRequestData);
         
         if (premise != null)
            out.writeString(40, premise);
         
         if (bonusAmount != null)
            out.writeMessage(42, packHeader, (packHeader? Amount.class:null), bonusAmount);

         if (this.stops != null) {
            // From field 43 on, list fields are iterated as Object, and each element is cast back
            // to its declared type before writing.
            for (Object item : this.stops) {
               out.writeMessage(43, packHeader, packHeader ? OrderStop.class : null, (OrderStop) item);
            }
         }
         if (this.serviceType != null) {
            out.writeString(44, this.serviceType);
         }
         if (this.entityIds != null) {
            for (Object item : this.entityIds) {
               out.writeMessage(45, packHeader, packHeader ? EntityId.class : null, (EntityId) item);
            }
         }
         if (this.tags != null) {
            for (Object item : this.tags) {
               // Each tag is written as its own field 46 entry, so a list of three tags produces
               // three fields.
               out.writeString(46, (String) item);
            }
         }
         if (this.comment != null) {
            out.writeString(47, this.comment);
         }
         if (this.scheduledAt != 0) {
            out.writeInt64(48, this.scheduledAt);
         }
         if (this.status != 0) {
            out.writeInt(49, this.status);
         }
         if (this.features != null) {
            for (Object item : this.features) {
               out.writeString(50, (String) item);
            }
         }
         if (this.linkedIds != null) {
            for (Object item : this.linkedIds) {
               out.writeMessage(51, packHeader, packHeader ? EntityId.class : null, (EntityId) item);
            }
         }
         if (this.paymentType != null) {
            // Enum fields are written by their numeric code; a null enum writes nothing.
            out.writeEnum(52, this.paymentType.code);
         }
         if (this.owner != null) {
            out.writeMessage(53, packHeader, packHeader ? EntityId.class : null, this.owner);
         }
         if (this.createdAt != 0) {
            out.writeInt64(54, this.createdAt);
         }
         if (this.updatedAt != 0) {
            out.writeInt64(55, this.updatedAt);
         }
         if (this.source != null) {
            out.writeString(56, this.source);
         }
         if (this.channel != null) {
            out.writeString(57, this.channel);
         }
         if (this.customer != null) {
            out.writeMessage(58, packHeader, packHeader ? EntityId.class : null, this.customer);
         }
         if (this.summary != null) {
            out.writeMessage(59, packHeader, packHeader ? TextBlock.class : null, this.summary);
         }
         if (this.driver != null) {
            out.writeMessage(60, packHeader, packHeader ? EntityId.class : null, this.driver);
         }
         if (this.vehicleClass != null) {
            out.writeString(61, this.vehicleClass);
         }
         if (this.priority != 0) {
            out.writeInt(62, this.priority);
         }
         if (this.estimate != 0) {
            out.writeInt64(63, this.estimate);
         }
         if (this.note != null) {
            out.writeMessage(64, packHeader, packHeader ? NoteInfo.class : null, this.note);
         }
         if (this.optionGroups != null) {
            for (Object item : this.optionGroups) {
               out.writeMessage(65, packHeader, packHeader ? OptionGroup.class : null, (OptionGroup) item);
            }
         }
         if (this.lineItems != null) {
            for (Object item : this.lineItems) {
               out.writeMessage(66, packHeader, packHeader ? LineItem.class : null, (LineItem) item);
            }
         }
         if (this.currency != null) {
            out.writeEnum(67, this.currency.code);
         }
         if (this.total != 0) {
            out.writeInt64(68, this.total);
         }
         if (this.favorites != null) {
            for (Object item : this.favorites) {
               out.writeMessage(69, packHeader, packHeader ? EntityId.class : null, (EntityId) item);
            }
         }
         if (this.excluded != null) {
            for (Object item : this.excluded) {
               out.writeMessage(70, packHeader, packHeader ? EntityId.class : null, (EntityId) item);
            }
         }
         if (this.flags != 0) {
            out.writeInt(71, this.flags);
         }
         if (this.priceComponents != null) {
            for (Object item : this.priceComponents) {
               out.writeMessage(72, packHeader, packHeader ? PriceComponent.class : null, (PriceComponent) item);
            }
         }
         if (this.payment != null) {
            out.writeMessage(73, packHeader, packHeader ? OrderPaymentInfo.class : null, this.payment);
         }
         if (this.locale != null) {
            out.writeString(74, this.locale);
         }
         if (this.version != 0) {
            out.writeInt(75, this.version);
         }
         if (this.extras != null) {
            out.writeMessage(76, packHeader, packHeader ? OrderExtras.class : null, this.extras);
         }
         if (this.allowedGatewayIds != null) {
            for (Object item : this.allowedGatewayIds) {
               out.writeMessage(77, packHeader, packHeader ? EntityId.class : null, (EntityId) item);
            }
         }
         if (this.requiredClassId != null) {
            out.writeMessage(78, packHeader, packHeader ? EntityId.class : null, this.requiredClassId);
         }
         if (this.providedDocuments != null) {
            for (Object item : this.providedDocuments) {
               // Elements are cast to Message2 and, with packHeader, sent with Message2.class
               // rather than a concrete class.
               out.writeMessage(79, packHeader, packHeader ? Message2.class : null, (Message2) item);
            }
         }
         if (this.selection != null) {
            out.writeMessage(80, packHeader, packHeader ? EntityId.class : null, this.selection);
         }
         if (this.passengerCount != 0) {
            out.writeInt(81, this.passengerCount);
         }
         if (this.selectedOption != null) {
            out.writeMessage(82, packHeader, packHeader ? EntityId.class : null, this.selectedOption);
         }
         if (this.isModified) {
            out.writeBool(83, this.isModified);
         }
      }
   }
   
   @Override
   public final void appendFields(final TextWriter sb, final FieldFilter filter) {
      sb.append("OrderDetails{");
      
      // An empty filter gives the literal OrderDetails{..} without reading any field.
      if (filter.isEmpty()) {
         sb.append("..}");
         
         return;
      }
      
      final TextFieldWriter w = new TextFieldWriter(sb, filter);
      
      // Message lists go through hideMessageList, and enum and string lists through
      // hideStringList. The older string fields use maskText, while scalars and single enums use
      // maskValue with 1.
      w.appendListField("waypoints", LogMasking.hideMessageList(waypoints), 2);
      w.appendStringField(3, "notes", LogMasking.maskText(1, notes));
      w.appendListField("companyIds", LogMasking.hideMessageList(companyIds), 4);
      w.appendEnumListField("options", LogMasking.hideStringList(options), 5);
      // Optional int and boolean fields go through OptionalFieldWriter with the writer, field
      // number and name, instead of appendField.
      OptionalFieldWriter.appendOptionalInt(passengersNumber, 1, w, 6, "passengersNumber");
      w.appendStringField(8, "externalOrderInfo", LogMasking.maskText(1, externalOrderInfo));
      w.appendField("pickupTime", 9, LogMasking.maskValue(1, pickupTime));
      w.appendEnumListField("paymentMethodTypes", LogMasking.hideStringList(paymentMethodTypes), 10);
      w.appendListField("paymentGatewayIds", LogMasking.hideMessageList(paymentGatewayIds), 11);
      w.appendField("timezoneOffset", 13, LogMasking.maskValue(1, timezoneOffset));
      // couponId, tariffId and includeCompanyId use maskRecord. Every other single message,
      // including the EntityId fields from field 53 on, uses hideMessage.
      w.appendObjectField(14, "couponId", LogMasking.maskRecord(couponId, 1));
      w.appendField("vehicleType", 15, LogMasking.maskValue(1, vehicleType));
      w.appendField("tariffType", 16, LogMasking.maskValue(1, tariffType));
      w.appendObjectField(17, "obsoleteTripEstimation", LogMasking.hideMessage(obsoleteTripEstimation));
      w.appendField("serviceSpace", 19, LogMasking.maskValue(1, serviceSpace));
      OptionalFieldWriter.appendOptionalBoolean(prepaid, 1, w, 20, "prepaid");
      w.appendObjectField(21, "tariffId", LogMasking.maskRecord(tariffId, 1));
      w.appendObjectField(23, "specialTripPrice", LogMasking.hideMessage(specialTripPrice));
      w.appendObjectField(24, "includeCompanyId", LogMasking.maskRecord(includeCompanyId, 1));
      w.appendStringField(25, "obsoleteTripRoute", LogMasking.maskText(1, obsoleteTripRoute));
      w.appendStringField(26, "customTariffName", LogMasking.maskText(1, customTariffName));
      w.appendField("tips", 27, LogMasking.maskValue(1, tips));
      w.appendObjectField(29, "specialTripDiscount", LogMasking.hideMessage(specialTripDiscount));
      w.appendListField("tripRoutes", LogMasking.hideMessageList(tripRoutes), 30);
      w.appendListField("documents", LogMasking.hideMessageList(documents), 31);
      OptionalFieldWriter.appendOptionalBoolean(checkDocuments, 1, w, 32, "checkDocuments");
      w.appendStringField(33, "orderExtraDetails", LogMasking.maskText(1, orderExtraDetails));
      w.appendListField("merchantIds", LogMasking.hideMessageList(merchantIds), 34);
      w.appendListField("availableTariffIds", LogMasking.hideMessageList(availableTariffIds), 35);
      w.appendStringField(36, "timezoneId", LogMasking.maskText(1, timezoneId));
      w.appendListField("paymentMethods", LogMasking.hideMessageList(paymentMethods), 37);
      w.appendObjectField(38, "customIntegration", LogMasking.hideMessage(customIntegration));
      w.appendField("paymentRequestData", 39, LogMasking.maskValue(1, paymentRequestData));
      w.appendStringField(40, "premise", LogMasking.maskText(1, premise));
      w.appendObjectField(42, "bonusAmount", LogMasking.hideMessage(bonusAmount));
      
      // From field 43 on, each entry goes through w.field with the number first. Strings such as
      // serviceType and comment use maskValue rather than maskText.
      w.field(43, "stops", LogMasking.hideMessageList(this.stops));
      w.field(44, "serviceType", LogMasking.maskValue(1, this.serviceType));
      w.field(45, "entityIds", LogMasking.hideMessageList(this.entityIds));
      w.field(46, "tags", LogMasking.hideStringList(this.tags));
      w.field(47, "comment", LogMasking.maskValue(1, this.comment));
      w.field(48, "scheduledAt", LogMasking.maskValue(1, this.scheduledAt));
      w.field(49, "status", LogMasking.maskValue(1, this.status));
      w.field(50, "features", LogMasking.hideStringList(this.features));
      w.field(51, "linkedIds", LogMasking.hideMessageList(this.linkedIds));
      w.field(52, "paymentType", LogMasking.maskValue(1, this.paymentType));
      w.field(53, "owner", LogMasking.hideMessage(this.owner));
      w.field(54, "createdAt", LogMasking.maskValue(1, this.createdAt));
      w.field(55, "updatedAt", LogMasking.maskValue(1, this.updatedAt));
      w.field(56, "source", LogMasking.maskValue(1, this.source));
      w.field(57, "channel", LogMasking.maskValue(1, this.channel));
      w.field(58, "customer", LogMasking.hideMessage(this.customer));
      w.field(59, "summary", LogMasking.hideMessage(this.summary));
      w.field(60, "driver", LogMasking.hideMessage(this.driver));
      w.field(61, "vehicleClass", LogMasking.maskValue(1, this.vehicleClass));
      w.field(62, "priority", LogMasking.maskValue(1, this.priority));
      w.field(63, "estimate", LogMasking.maskValue(1, this.estimate));
      w.field(64, "note", LogMasking.hideMessage(this.note));
      w.field(65, "optionGroups", LogMasking.hideMessageList(this.optionGroups));
      w.field(66, "lineItems", LogMasking.hideMessageList(this.lineItems));
      w.field(67, "currency", LogMasking.maskValue(1, this.currency));
      w.field(68, "total", LogMasking.maskValue(1, this.total));
      w.field(69, "favorites", LogMasking.hideMessageList(this.favorites));
      w.field(70, "excluded", LogMasking.hideMessageList(this.excluded));
      w.field(71, "flags", LogMasking.maskValue(1, this.flags));
      w.field(72, "priceComponents", LogMasking.hideMessageList(this.priceComponents));
      w.field(73, "payment", LogMasking.hideMessage(this.payment));
      w.field(74, "locale", LogMasking.maskValue(1, this.locale));
      w.field(75, "version", LogMasking.maskValue(1, this.version));
      w.field(76, "extras", LogMasking.hideMessage(this.extras));
      w.field(77, "allowedGatewayIds", LogMasking.hideMessageList(this.allowedGatewayIds));
      w.field(78, "requiredClassId", LogMasking.hideMessage(this.requiredClassId));
      w.field(79, "providedDocuments", LogMasking.hideMessageList(this.providedDocuments));
      w.field(80, "selection", LogMasking.hideMessage(this.selection));
      w.field(81, "passengerCount", LogMasking.maskValue(1, this.passengerCount));
      w.field(82, "selectedOption", LogMasking.hideMessage(this.selectedOption));
      w.field(83, "isModified", LogMasking.maskValue(1, this.isModified));
      sb.append("}");
   }
   
   @Override
   public final String toString() {
      final TextWriter sb = new TextWriter();
      
      // toString passes FieldFilter.NONE; if that filter reports isEmpty, the result is just
      // OrderDetails{..}.
      appendFields(sb, FieldFilter.NONE);
      
      return sb.toString();
   }
   
   /**
    * Filled from field 2; it stays null until the first waypoint is read or assigned, and the
    * getters above treat null as an empty list.
    */
   public ArrayList<Waypoint>         waypoints;
   
   public String                      notes;
   
   public ArrayList<EntityId>         companyIds;
   
   /**
    * Declared as List while mergeFrom creates an ArrayList, so any List assigned here is only
    * iterated by writeTo.
    */
   public List<CarOption>             options;
   
   /**
    * Written only when non-zero, so 0 also stands for unset.
    */
   public int                         passengersNumber;
   
   public String                      externalOrderInfo;
   
   /**
    * Like the other long times below, it is written as int64 only when non-zero.
    */
   public long                        pickupTime;
   
   public ArrayList<PaymentType>      paymentMethodTypes;
   
   public List<EntityId>              paymentGatewayIds;
   
   public long                        timezoneOffset;
   
   public EntityId                    couponId;
   
   public VehicleClass                vehicleType;
   
   public LocationUpdateMode          tariffType;
   
   public TripEstimation              obsoleteTripEstimation;
   
   /**
    * Encoded through its value field, not code, unlike the other enums.
    */
   public EnvironmentType             serviceSpace;
   
   public boolean                     prepaid;
   
   public EntityId                    tariffId;
   
   public SpecialTripPrice            specialTripPrice;
   
   public EntityId                    includeCompanyId;
   
   public String                      obsoleteTripRoute;
   
   public String                      customTariffName;
   
   public double                      tips;
   
   public SpecialTripDiscount         specialTripDiscount;
   
   public ArrayList<TripRoute>        tripRoutes;
   
   public List<Document>              documents;
   
   public boolean                     checkDocuments;
   
   public String                      orderExtraDetails;
   
   public List<EntityId>              merchantIds;
   
   public ArrayList<EntityId>         availableTariffIds;
   
   public String                      timezoneId;
   
   public List<PaymentMethod2>        paymentMethods;
   
   public CustomIntegration           customIntegration;
   
   /**
    * Raw payload of field 39, written whenever it is non-null.
    */
   public byte[]                      paymentRequestData;
   
   public String                      premise;
   
   public Amount                      bonusAmount;
   
   public ArrayList<OrderStop>           stops;
   
   public String                         serviceType;
   
   public ArrayList<EntityId>            entityIds;
   
   public ArrayList<String>              tags;
   
   public String                         comment;
   
   public long                           scheduledAt;
   
   public int                            status;
   
   public ArrayList<String>              features;
   
   public ArrayList<EntityId>            linkedIds;
   
   public PaymentType                    paymentType;
   
   public EntityId                       owner;
   
   public long                           createdAt;
   
   public long                           updatedAt;
   
   public String                         source;
   
   public String                         channel;

   /** The bounds the order's times must keep to (lower and upper), when it has them. */
   public app.model.MapBounds               bounds;
   
   /**
    * customer, driver and owner are separate EntityId messages in fields 58, 60 and 53, each
    * replaced by a later occurrence of its id.
    */
   public EntityId                       customer;
   
   public TextBlock                      summary;
   
   public EntityId                       driver;
   
   public String                         vehicleClass;
   
   public int                            priority;
   
   public long                           estimate;
   
   public NoteInfo                       note;
   
   public ArrayList<OptionGroup>         optionGroups;
   
   public ArrayList<LineItem>            lineItems;
   
   public Currency                       currency;
   
   public long                           total;
   
   public ArrayList<EntityId>            favorites;
   
   public ArrayList<EntityId>            excluded;
   
   public int                            flags;
   
   public ArrayList<PriceComponent>      priceComponents;
   
   public OrderPaymentInfo                    payment;
   
   public String                         locale;
   
   public int                            version;
   
   public OrderExtras                    extras;
   
   public ArrayList<EntityId>            allowedGatewayIds;
   
   public EntityId                       requiredClassId;
   
   /**
    * Raw ArrayList: mergeFrom adds elements untyped, and each one must be a Message2 for writeTo
    * to cast it.
    */
   public ArrayList                      providedDocuments;
   
   public EntityId                       selection;
   
   public int                            passengerCount;
   
   public EntityId                       selectedOption;
   
   /**
    * Only true is written; a decoded order without field 83 reads as false.
    */
   public boolean                        isModified;
   /** The payment types tips may be paid with; null for none. */
   public ArrayList<PaymentType>         tipsPaymentTypes;

   /** The order's payment types (paymentMethodTypes), under the trip screen's name for them. */
   public ArrayList<PaymentType> getPaymentTypes() {
      // Returns the same list object, not a copy, so changes made through it alter
      // paymentMethodTypes; it is null when field 10 never arrived.
      return paymentMethodTypes;
   }

   /** The tariff category and kind the order asks for; null matches any. */
   public domain.TariffCategory          category;
   /**
    * category and kind, like bounds and tipsPaymentTypes, are not read, written or printed by this
    * class, so they exist only in memory.
    */
   public domain.TariffKind              kind;
}
