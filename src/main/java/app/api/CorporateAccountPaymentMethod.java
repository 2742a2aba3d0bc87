/*
 * Extends PaymentMethod2 with two required EntityId references and adds them to the parent's copy,
 * read, write and text paths. readField handles tags 10 and 11 and passes every other tag to the
 * parent. writeTo either hands the whole write to the parent for another schema, or writes this
 * type ID and calls writeFields. writeFields lets the parent write its fields first and then
 * appends the two ids. copy builds the parent's copy and adds copies of both ids.
 */
package app.api;

import app.ui.TransportContext;
import encoding.AnimatedViewHolder;
import proto.ProtoReader;
import proto.RequiredFieldException;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

/**
 * CorporateAccountPaymentMethod proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class CorporateAccountPaymentMethod
             extends PaymentMethod2 {

  public static final int ID = 1205;

  public EntityId corporateAccountId;

  public EntityId merchantId;

  public CorporateAccountPaymentMethod() {}

  public CorporateAccountPaymentMethod(PaymentMethod2 source) {
    super(source);
  }

  @Override
  public final PaymentMethod2 copy() {
    // The PaymentMethod2 returned by super.copy() is passed to the source constructor. The two ids
    // are then copied through EntityId.copy instead of being assigned.
    CorporateAccountPaymentMethod copy = new CorporateAccountPaymentMethod(super.copy());
    // A null id stays null in the copy, so an incomplete object can still be copied and
    // isInitialized still reports it.
    if (corporateAccountId != null) {
      copy.corporateAccountId = corporateAccountId.copy();
    }
    if (merchantId != null) {
      copy.merchantId = merchantId.copy();
    }
    return copy;
  }

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    // Requires the parent's own required fields as well as both ids.
    return (super.isInitialized() && (corporateAccountId != null) && (merchantId != null));
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws IOException {

    boolean _r = true;

    switch(fieldNumber) {

      case 10: {
        corporateAccountId = (EntityId) in.readMessage(ctx);
        break;
      }
      case 11: {
        merchantId = (EntityId) in.readMessage(ctx);
        break;
      }
      default: {
        // For any tag other than 10 and 11, the result is whatever PaymentMethod2.readField
        // returns.
        _r = super.readField(in, ctx, fieldNumber);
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
        && !CorporateAccountPaymentMethod.class.equals(schema)) {
      // Unlike the standalone messages, a different schema is not rejected. The whole write, type
      // ID included, goes to PaymentMethod2, and neither id is written.
      super.writeTo(out, acceptChunkedWriter, schema);
      return;
    }

    out.writeInt(1, ID);
    // Writing the fields through writeFields puts the parent's fields between the type ID and tags
    // 10 and 11.
    writeFields(out, acceptChunkedWriter, schema);
  }

  /**
   * write message fields to passed output.
   *
   * @param out output.
   * @param acceptChunkedWriter flag.
   * @param schema version class, which should be used.
   * @throws IOException IO-problems.
   */
  @Override
  public final void writeFields(final AnimatedViewHolder out,
                                final boolean acceptChunkedWriter,
                                final Class schema)
                throws IOException {

    // A schema of null or this class is passed up as null, so the parent writes its fields in
    // full. Any other schema is passed through unchanged, and the block below then writes nothing
    // of this class's own.
    super.writeFields(out, acceptChunkedWriter, (schema == null || CorporateAccountPaymentMethod.class.equals(schema)) ? null : schema);

    if (schema == null
        || CorporateAccountPaymentMethod.class.equals(schema)) {

      // check required field(s)
      if (corporateAccountId == null) {
        throw new RequiredFieldException("CorporateAccountPaymentMethod", "corporateAccountId");
      }

      // Each id is written as a nested message. acceptChunkedWriter sets both the flag and whether
      // EntityId.class is given as the nested schema.
      out.writeMessage(10, acceptChunkedWriter, acceptChunkedWriter ? EntityId.class : null, corporateAccountId);
      if (merchantId == null) {
        throw new RequiredFieldException("CorporateAccountPaymentMethod", "merchantId");
      }

      out.writeMessage(11, acceptChunkedWriter, acceptChunkedWriter ? EntityId.class : null, merchantId);
    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("CorporateAccountPaymentMethod" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    // The parent's text comes first inside these braces, and ", " is handed to newWriterAfter for
    // the fields that follow.
    super.appendFields(out, fieldFilter);
    TextFieldWriter tfw = OptionalFieldWriter.newWriterAfter(out, ", ", out, fieldFilter);

    tfw.appendMessage(10, "corporateAccountId*", LogMasking.maskRecord(corporateAccountId, 1));

    tfw.appendMessage(11, "merchantId*", LogMasking.maskRecord(merchantId, 1));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
