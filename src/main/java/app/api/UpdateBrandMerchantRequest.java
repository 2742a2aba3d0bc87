/*
 * Carries an update for a brand merchant and converts it to and from the tagged binary form.
 * readField fills one member per call. merchantId (tag 2) and merchantName (tag 3) are single
 * values, while tags 5, 6 and 8 each append to a list created on first use, and tag-5 integers
 * become PaymentMethod constants. writeFields writes message id 1185, throws if either required
 * field is missing, and then writes the remaining fields in tag order. appendFields prints a
 * masked text form under the label ApiUpdateBrandMerchant, the same name the required-field
 * exceptions use.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import strings.StringUtil;
import fields.TextFieldWriter;
import text.TextWriter;

public final class UpdateBrandMerchantRequest implements Message2 {
  public EntityId merchantId;

  public String merchantName;

  /**
   * Tag 5, repeated. May hold null entries for codes that have no matching constant.
   */
  public ArrayList availableTopUpMethods;

  public ArrayList currencyPaymentGatewaysEntries;

  public WalletSettings walletSettings;

  /**
   * Tag 8, repeated. Entries are kept as plain Message2 values with no narrower cast.
   */
  public ArrayList merchants;

  @Override
  public final int getId() {
    return 1185;
  }

  @Override
  public final boolean hasRequiredFields() {
    // merchantId and merchantName must both be set. When merchantId is null, the name does not
    // affect the result.
    final boolean hasMerchantId = this.merchantId != null;
    final boolean hasMerchantName = this.merchantName != null;
    return hasMerchantId ? hasMerchantName : false;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int n) throws IOException {
    // Field numbers 1 and 4, and any number not listed, reach default and return false.
    switch (n) {
      case 2:
        this.merchantId = (EntityId)in.readMessage(unknownFields);
        break;
      case 3:
        this.merchantName = (in.readString());
        break;
      case 5:
        if (this.availableTopUpMethods == null) {
          this.availableTopUpMethods = new ArrayList();
        }
        ArrayList methods = this.availableTopUpMethods;
        PaymentMethod unmatched = null;
        // Codes 0 to 13 map to the listed constants; for example, 3 adds BY_PIX. Any other code,
        // such as 14, adds a null entry rather than failing.
        switch (in.readInt()) {
          case 0:
            return methods.add(PaymentMethod.BY_COUPON);
          case 1:
            return methods.add(PaymentMethod.BY_CARD);
          case 2:
            return methods.add(PaymentMethod.BY_NATIVE_APPLE_PAY);
          case 3:
            return methods.add(PaymentMethod.BY_PIX);
          case 4:
            return methods.add(PaymentMethod.BY_GOPAY);
          case 5:
            return methods.add(PaymentMethod.BY_MTN);
          case 6:
            return methods.add(PaymentMethod.BY_STRIPE_APPLE_PAY);
          case 7:
            return methods.add(PaymentMethod.BY_MPESA);
          case 8:
            return methods.add(PaymentMethod.BY_ZAIN_CASH);
          case 9:
            return methods.add(PaymentMethod.BY_FAWRY);
          case 10:
            return methods.add(PaymentMethod.BY_DANA_E_WALLET);
          case 11:
            return methods.add(PaymentMethod.BY_RAHAL);
          case 12:
            return methods.add(PaymentMethod.BY_ORANGE_MONEY);
          case 13:
            return methods.add(PaymentMethod.BY_IDEAL);
          default:
            // ArrayList.add always returns true, so the field is reported as handled even for an
            // unknown code.
            return methods.add(unmatched);
        }
      case 6:
        if (this.currencyPaymentGatewaysEntries == null) {
          this.currencyPaymentGatewaysEntries = new ArrayList();
        }
        // Each entry is cast to ApiCurrencyPaymentGatewaysEntry and appended in arrival order.
        return this.currencyPaymentGatewaysEntries.add((ApiCurrencyPaymentGatewaysEntry)in.readMessage(unknownFields));
      case 7:
        this.walletSettings = (WalletSettings)in.readMessage(unknownFields);
        break;
      case 8:
        if (this.merchants == null) {
          this.merchants = new ArrayList();
        }
        return this.merchants.add(in.readMessage(unknownFields));
      default:
        return false;
    }
    return true;
  }

  @Override
  public final void writeFields(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    boolean classCheck = excludeClass != null && !excludeClass.equals(UpdateBrandMerchantRequest.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateBrandMerchantRequest.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      out.writeUnsignedInt(1, this.getId());
      if (excludeClass != null && excludeClass.equals(UpdateBrandMerchantRequest.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }
      if (classCheck) {
        excludeClass = null;
      }

      EntityId merchantIdValue;
      Class fieldClass;
      // Computed before the excludeClass check and used for merchantId. The loop below reassigns
      // it for each entry.
      if (!addDiscriminator) {
        fieldClass = null;
      } else {
        fieldClass = EntityId.class;
      }

      if (excludeClass == null) {
        merchantIdValue = this.merchantId;
        if (merchantIdValue == null) {
          // Thrown after the message id has been written. merchantName is checked only after
          // merchantId has been written.
          throw new RequiredFieldException("ApiUpdateBrandMerchant", "merchantId");
        }

        out.writeMessage(2, addDiscriminator, fieldClass, merchantIdValue);
        String merchantNameValue = this.merchantName;
        if (merchantNameValue == null) {
          throw new RequiredFieldException("ApiUpdateBrandMerchant", "merchantName");
        }

        out.writeString(3, merchantNameValue);
        ArrayList list = this.availableTopUpMethods;
        if (list != null) {
          Iterator methodIterator = list.iterator();

          while (methodIterator.hasNext()) {
            PaymentMethod method = (PaymentMethod)methodIterator.next();
            // Null entries, including those that unknown codes produce on read, are skipped. The
            // constant's value field is what gets written.
            if (method != null) {
              out.writeSignedInt(5, method.value);
            }
          }
        }

        list = this.currencyPaymentGatewaysEntries;
        if (list != null) {
          Iterator entryIterator = list.iterator();

          while (entryIterator.hasNext()) {
            ApiCurrencyPaymentGatewaysEntry entry = (ApiCurrencyPaymentGatewaysEntry)entryIterator.next();
            fieldClass = null;
            if (addDiscriminator) {
              fieldClass = ApiCurrencyPaymentGatewaysEntry.class;
            }

            out.writeMessage(6, addDiscriminator, fieldClass, entry);
          }
        }

        WalletSettings settings = this.walletSettings;
        if (settings != null) {
          // excludeClass is reused as the class for this one nested message.
          if (!addDiscriminator) {
            excludeClass = null;
          } else {
            excludeClass = WalletSettings.class;
          }

          out.writeMessage(7, addDiscriminator, excludeClass, settings);
        }
      }
    }
    // Merchants are written after the block, each as its own tag-8 entry in list order.
    if (this.merchants != null) {
      for (Object merchant : this.merchants) {
        // With addDiscriminator, the class passed is Message2 itself rather than a narrower type.
        out.writeMessage(8, addDiscriminator, addDiscriminator ? Message2.class : null, (Message2) merchant);
      }
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("ApiUpdateBrandMerchant{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      TextFieldWriter textFieldWriter = new TextFieldWriter(stringBuilder, fieldFilter);
      textFieldWriter.appendMessage(2, "merchantId*", LogMasking.maskRecord(this.merchantId, 1));
      textFieldWriter.appendText(3, "merchantName*", LogMasking.maskText(1, this.merchantName));
      // Top-up methods print as a value list, while the two message lists go through
      // hideMessageList.
      textFieldWriter.appendValueList("availableTopUpMethods", LogMasking.hideStringList(this.availableTopUpMethods), 5);
      textFieldWriter.appendMessageList("currencyPaymentGatewaysEntries", LogMasking.hideMessageList(this.currencyPaymentGatewaysEntries), 6);
      textFieldWriter.appendMessage(7, "walletSettings", LogMasking.hideMessage(this.walletSettings));
      textFieldWriter.appendMessageList("merchants", LogMasking.hideMessageList(this.merchants), 8);
      stringBuilder.append("}");
    }
  }

  @Override
  public final String toString() {
    TextWriter stringBuilder = new TextWriter();
    appendFields(stringBuilder, FieldFilter.DEFAULT);
    return stringBuilder.toString();
  }
}
