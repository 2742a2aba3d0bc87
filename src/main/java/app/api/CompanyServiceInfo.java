/*
 * Message describing a company's service setup: company and merchant ids, currency, name, an addon
 * URL, and repeated lists of gateways, tariffs, working zones, payment methods, pinned vehicle
 * classes, gateway infos and business verticals. mergeFrom is called per incoming field; list
 * fields are created on their first element and appended to, while single fields are replaced.
 * writeTo emits the type id and then writes fields in ascending number order, throwing for a
 * missing companyId, currency or companyName. appendFields renders every field as text, hiding
 * list contents and masking single values.
 */
package app.api;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.Currency;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;

public final class CompanyServiceInfo implements Message2 {
   public static final int TYPE_ID = 259;
   
   @Override
   public final int getId() {
      return TYPE_ID;
   }
   
   /**
    * Each list stays null until mergeFrom adds a first element, so null means no element was read.
    * writeTo and the text list writers accept null lists.
    */
   public java.util.ArrayList<EntityId> paymentGatewayIds;
   
   /**
    * @required
    */
   public EntityId companyId;
   
   /**
    * @required
    */
   public Currency currency;
   
   public java.util.ArrayList<Tariff> tariffs;
   
   /**
    * @required
    */
   public java.lang.String companyName;
   
   public java.util.ArrayList<RegionRef> workingZones;
   
   public EntityId merchantId;
   
   public java.util.ArrayList<PaymentMethod2> paymentMethods;
   
   public java.lang.String addonUrl;
   
   public java.util.ArrayList<VehicleClass> pinnedVehicleTypes;
   
   public java.util.ArrayList<PaymentGatewayInfo> paymentGatewayInfos;
   
   public java.util.ArrayList<BusinessVertical> availableBusinessVerticals;
   
   @Override
   public final boolean isInitialized() {
      // Only these three fields are required; every list, merchantId and addonUrl may be null.
      return companyId != null
         && currency != null
         && companyName != null;
   }
   
   @Override
   public final boolean mergeFrom(ProtoReader reader, ExpandableViewBase mergeWith, int fieldId)
      throws IOException
   {      
      switch(fieldId)
      {
         case 5:
         {
            // The list is created on the first element, so reading never produces an empty list.
            // Each repeat of field 5 appends one id in arrival order.
            if(paymentGatewayIds == null)
               paymentGatewayIds = new java.util.ArrayList<EntityId>();
            
            paymentGatewayIds.add(
               (EntityId) reader.readMessage(mergeWith));
            break;
         }
         case 6:
         {
            companyId = (EntityId) reader.readMessage(mergeWith);
            break;
         }
         case 7:
         {
            // Currency.fromCode converts the int, and whatever it returns is stored without a
            // check here; a null would fail isInitialized.
            currency = Currency.fromCode(reader.readInt());
            break;
         }
         case 8:
         {
            if(tariffs == null)
               tariffs = new java.util.ArrayList<Tariff>();
            
            tariffs.add(
               (Tariff) reader.readMessage(mergeWith));
            break;
         }
         case 9:
         {
            companyName = reader.readString();
            break;
         }
         case 10:
         {
            if(workingZones == null)
               workingZones = new java.util.ArrayList<RegionRef>();
            
            workingZones.add(
               (RegionRef) reader.readMessage(mergeWith));
            break;
         }
         case 11:
         {
            merchantId = (EntityId) reader.readMessage(mergeWith);
            break;
         }
         case 12:
         {
            if(paymentMethods == null)
               paymentMethods = new java.util.ArrayList<PaymentMethod2>();
            
            paymentMethods.add(
               (PaymentMethod2) reader.readMessage(mergeWith));
            break;
         }
         // Field numbers jump from 12 to 100; fields 100 to 103 are read the same way as the lower
         // numbers.
         case 100:
         {
            addonUrl = reader.readString();
            break;
         }
         case 101:
         {
            if(pinnedVehicleTypes == null)
               pinnedVehicleTypes = new java.util.ArrayList<VehicleClass>();
            
            // The fromCode result is added as is; writeTo later skips null entries in this list.
            pinnedVehicleTypes.add(
               VehicleClass.fromCode(reader.readInt()));
            break;
         }
         case 102:
         {
            if(paymentGatewayInfos == null)
               paymentGatewayInfos = new java.util.ArrayList<PaymentGatewayInfo>();
            
            paymentGatewayInfos.add(
               (PaymentGatewayInfo) reader.readMessage(mergeWith));
            break;
         }
         case 103:
         {
            if(availableBusinessVerticals == null)
               availableBusinessVerticals = new java.util.ArrayList<BusinessVertical>();
            
            availableBusinessVerticals.add(
               (BusinessVertical) reader.readMessage(mergeWith));
            break;
         }
         default:
            return false;
      }
      return true;
   }
   
   @Override
   public final void writeTo(
         AnimatedViewHolder output,
         boolean forceDuplicates,
         Class<?> asClass)
      throws IOException
   {
      // Only null or this exact class is accepted; anything else throws before the type id is
      // written.
      if (asClass != null
            && !asClass
                  .equals(CompanyServiceInfo.class))
      {
         throw new RuntimeException(CompanyServiceInfo.class + " does not extends " + asClass);
      }
      
      output.writeInt(1, TYPE_ID);
   
      // After the check above, asClass is either null or this class, so after this reset the block
      // below always runs.
      if (asClass != null && asClass
            .equals(CompanyServiceInfo.class))
         {
            asClass = null;
         }
      
      
      if (asClass == null)
      {
         // A list is written as one field per element, all with the same number. A list of three
         // ids gives three field-5 entries, and mergeFrom rebuilds the list by appending them in
         // order.
         if(paymentGatewayIds != null)
            for(final EntityId entityIds : paymentGatewayIds)
               output.writeMessage(5, forceDuplicates, forceDuplicates ?
                  EntityId.class : null, entityIds);
         
         // Required checks sit between list writes, so a missing companyId throws after any
         // field-5 elements have already been written.
         if (companyId == null)
            throw new RequiredFieldException("CompanyServiceInfo", "companyId");
         
         output.writeMessage(6, forceDuplicates, forceDuplicates ?
                  EntityId.class : null, companyId);
         
         if (currency == null)
            throw new RequiredFieldException("CompanyServiceInfo", "currency");
         
         output.writeEnum(7, currency.code);
         
         if(tariffs != null)
            for(final Tariff tariffss : tariffs)
               output.writeMessage(8, forceDuplicates, forceDuplicates ?
                  Tariff.class : null, tariffss);
         
         if (companyName == null)
            throw new RequiredFieldException("CompanyServiceInfo", "companyName");
         
         output.writeString(9, companyName);
         
         if(workingZones != null)
            for(final RegionRef workingZoness : workingZones)
               output.writeMessage(10, forceDuplicates, forceDuplicates ?
                  RegionRef.class : null, workingZoness);
         
         // Optional single fields are omitted when null; merchantId passes its class only when
         // forceDuplicates is set.
         if (merchantId != null)
            output.writeMessage(11, forceDuplicates, !forceDuplicates
                  ? null : (EntityId.class), merchantId);
         
         if(paymentMethods != null)
            for(final PaymentMethod2 paymentMethodss : paymentMethods)
               output.writeMessage(12, forceDuplicates,
                  null, paymentMethodss);
         
         if (addonUrl != null)
            output.writeString(100, addonUrl);
         
         // Null vehicle classes are skipped, so a list holding a null comes back one entry shorter
         // after a write and read.
         if(pinnedVehicleTypes != null)
            for(final VehicleClass pinnedVehicleTypess : pinnedVehicleTypes)
               if (pinnedVehicleTypess != null)
                  output.writeEnum(101, pinnedVehicleTypess.code);
         
         if(paymentGatewayInfos != null)
            for(final PaymentGatewayInfo paymentGatewayInfoss : paymentGatewayInfos)
               output.writeMessage(102, forceDuplicates, forceDuplicates ?
                  PaymentGatewayInfo.class : null, paymentGatewayInfoss);
         
         if(availableBusinessVerticals != null)
            for(final BusinessVertical availableBusinessVerticalss : availableBusinessVerticals)
               output.writeMessage(103, forceDuplicates, forceDuplicates ?
                  BusinessVertical.class : null, availableBusinessVerticalss);
      }
   }
   
   @Override
   public final void appendFields(TextWriter writer, FieldFilter fieldFilter)
   {
      writer.append("CompanyServiceInfo{");
   
      if(fieldFilter.isCollapsed())
      {
         writer.append("..}");
         return;
      }
      
      final TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
      
       // List contents go through hideMessageList instead of being printed as given, while single
       // fields use the maskRecord, maskValue and maskText calls.
       textFieldWriter.appendMessageList("paymentGatewayIds",
            LogMasking.hideMessageList(paymentGatewayIds), 5);
      
      textFieldWriter.appendMessage(6, "companyId*",
            LogMasking.maskRecord(companyId, 1));
      
      textFieldWriter.appendValue("currency*", 7,
            LogMasking.maskValue(1, currency));
      
       textFieldWriter.appendMessageList("tariffs",
            LogMasking.hideMessageList(tariffs), 8);
      
      textFieldWriter.appendString(9, "companyName*",
            LogMasking.maskText(1, companyName));
      
       textFieldWriter.appendMessageList("workingZones",
            LogMasking.hideMessageList(workingZones), 10);
      
      textFieldWriter.appendMessage(11, "merchantId",
            LogMasking.maskRecord(merchantId, 1));
      
       textFieldWriter.appendMessageList("paymentMethods",
            LogMasking.hideMessageList(paymentMethods), 12);
      
      textFieldWriter.appendString(100, "addonUrl",
            LogMasking.maskText(1, addonUrl));
      
      // Vehicle classes are enum values, so they use the value list writer with hideStringList
      // rather than the message list writer.
      textFieldWriter.appendValueList("pinnedVehicleTypes",
               LogMasking.hideStringList(pinnedVehicleTypes), 101);
      
       textFieldWriter.appendMessageList("paymentGatewayInfos",
            LogMasking.hideMessageList(paymentGatewayInfos), 102);
      
       textFieldWriter.appendMessageList("availableBusinessVerticals",
            LogMasking.hideMessageList(availableBusinessVerticals), 103);
      
      writer.append("}");
   }
   
   @Override
   public final String toString()
   {
      final TextWriter writer = new TextWriter();
      appendFields(writer, FieldFilter.DEFAULT);
      return writer.toString();
   }
}
