/*
 * Holds a message with six required text fields. It is filled one field at a time from a
 * ProtoReader, written to an AnimatedViewHolder and rendered as masked text for logs. readField
 * stores each incoming tag in its field, and isInitialized then reports whether all six arrived.
 * writeTo emits the type ID first, then the strings under tags 1 to 6, failing on the first null
 * one. toString renders through appendFields, so every value passes through LogMasking first.
 */
package app.api;

import app.ui.TransportContext;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import fields.TextFieldWriter;
import text.TextWriter;

/**
 * ApiApplePayTokenData proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class ApiApplePayTokenData
             implements Message2 {

  /**
   * Type ID. All six string fields are required. Only null is
   * rejected, so empty strings pass.
   */
  public static final int ID = 1123;

  public String version;

  public String data;

  public String signature;

  public String ephemeralPublicKey;

  public String publicKeyHash;

  public String transactionId;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    // Makes the same null checks as writeTo, so when this returns true, none of writeTo's
    // required-field checks will throw.
    return (((version != null) && (data != null) && (signature != null) && (ephemeralPublicKey != null) && (publicKeyHash != null) && (transactionId != null)));
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws IOException {

    // The result tells the caller whether this class recognised the tag: it stays true for tags 1
    // to 6 and becomes false for any other tag, in which case no field is changed.
    boolean _r = true;

    switch(fieldNumber) {

      case 1: {
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        version = in.readString();
        break;
      }
      case 2: {
        data = in.readString();
        break;
      }
      case 3: {
        signature = in.readString();
        break;
      }
      case 4: {
        ephemeralPublicKey = in.readString();
        break;
      }
      case 5: {
        publicKeyHash = in.readString();
        break;
      }
      case 6: {
        transactionId = in.readString();
        break;
      }
      default: {
        _r = false;
      }

    }

    return _r;
  }

  @Override
  public final void writeTo(final AnimatedViewHolder out,
                            final boolean acceptChunkedWriter,
                            final Class schema)
                throws IOException {

    // check last known version
    if (schema != null
        && !ApiApplePayTokenData.class.equals(schema)) {
      // A schema other than null or this class is rejected before anything is written to out.
      throw new RuntimeException(ApiApplePayTokenData.class + " does not extends " + schema);
    }

    out.writeInt(1, ID);

    if (schema == null
        || ApiApplePayTokenData.class.equals(schema)) {

      // check required field(s)
      if (version == null) {
        // Each field is checked just before it is written, in tag order, so a null later field
        // throws after the earlier fields have already gone to out.
        throw new RequiredFieldException("ApiApplePayTokenData", "version");
      }

      out.writeString(1, version);
      if (data == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "data");
      }

      out.writeString(2, data);
      if (signature == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "signature");
      }

      out.writeString(3, signature);
      if (ephemeralPublicKey == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "ephemeralPublicKey");
      }

      out.writeString(4, ephemeralPublicKey);
      if (publicKeyHash == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "publicKeyHash");
      }

      out.writeString(5, publicKeyHash);
      if (transactionId == null) {
        throw new RequiredFieldException("ApiApplePayTokenData", "transactionId");
      }

      out.writeString(6, transactionId);
    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    // The header is written before the filter check, so a collapsed filter yields
    // "ApiApplePayTokenData{..}".
    out.append("ApiApplePayTokenData" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    // An asterisk in a label marks a required field. Each value passes through LogMasking.maskText
    // with a level argument, and signature uses a different level from the other five.
    tfw.appendText(1, "version*", LogMasking.maskText(1, version));

    tfw.appendText(2, "data*", LogMasking.maskText(1, data));

    tfw.appendText(3, "signature*", LogMasking.maskText(3, signature));

    tfw.appendText(4, "ephemeralPublicKey*", LogMasking.maskText(1, ephemeralPublicKey));

    tfw.appendText(5, "publicKeyHash*", LogMasking.maskText(1, publicKeyHash));

    tfw.appendText(6, "transactionId*", LogMasking.maskText(1, transactionId));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    // Uses FieldFilter.DEFAULT, so the result is the same masked text that appendFields writes for
    // that filter.
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
