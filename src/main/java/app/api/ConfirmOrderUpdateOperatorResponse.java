/*
 * Holds the answer to confirming an order update by an operator: a required success flag plus an
 * optional order id and error code, under type id 1684. readField maps tags 1 to 3 onto those
 * fields and returns false for others. writeTo writes the type id and then the fields, refusing
 * any target class but its own. The text form stars success to show it is required.
 */
package app.api;

import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import wire.ProtoWriter;

public final class ConfirmOrderUpdateOperatorResponse implements Message
{
  /**
   * Boxed so that an absent tag 1 shows as null; both isInitialized and writeTo require it.
   */
  public Boolean success ;
  public EntityId orderId ; // O
  public OperatorUpdateError error ; // O

  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 1684 ;
  }

  @Override
  public boolean isInitialized()
  {
    return this.success != null ;
  }
  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws ProtoReadException
  {
    switch (tag)
    {
      // Tag 1 is the success flag here, the same tag number that writeTo uses for the type id just
      // before the fields.
      case 1 : this.success = in.readBoolean() ;
               return true ;
      case 2 : this.orderId = (EntityId) in.readMessage(views) ;
               return true ;
      // What an unknown error code becomes is decided by OperatorUpdateError.fromCode.
      case 3 : this.error = OperatorUpdateError.fromCode(in.readInt()) ; return true ;
      default : return false ;
    }
  }

  @Override
  public void writeTo(ProtoWriter protoWriter, boolean inner, Class extendsClass)
    throws IOException
  {
    // Entity
    if (extendsClass != null && !extendsClass.equals(ConfirmOrderUpdateOperatorResponse.class))
    {
      // There is no subclass form, so only null or this class itself is accepted.
      throw new RuntimeException(StringUtil.concat(String.valueOf(ConfirmOrderUpdateOperatorResponse.class), " does not extends ", String.valueOf(extendsClass))) ;
    }
    // Identification
    protoWriter.writeInt(1, 1684) ;

    // Optional or Construction
    if (extendsClass != null && extendsClass.equals(ConfirmOrderUpdateOperatorResponse.class))
      extendsClass = null ;
    // Construction
    if (extendsClass == null)
    {
      // Optional or mandatory no default value
      if (this.success == null) throw new RequiredFieldException("ConfirmOrderUpdateOperatorResponse", "success") ;
      // Unboxes success; the null check just above keeps this from throwing NullPointerException.
      protoWriter.writeBoolean(1, this.success) ;
      if (this.orderId != null) protoWriter.writeMessage(2, inner, inner ? EntityId.class : null, this.orderId) ;
      // The error is written by its code field and only when one is set.
      if (this.error != null) protoWriter.writeEnum(3, this.error.code) ;
    }
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    out.append("ConfirmOrderUpdateOperatorResponse{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // Stateful writer
    TextFieldWriter w = new TextFieldWriter(out, filter) ;
    // Optional fields
    w.appendValue("success*", 1, LogMasking.mask(1, this.success)) ;
    // orderId is masked through maskId; absent optional fields are passed to the writer as
    // whatever LogMasking returns for null.
    w.appendObject(2, "orderId", LogMasking.maskId(this.orderId, 1)) ;
    w.appendValue("error", 3, LogMasking.mask(1, this.error)) ;

    out.append("}") ;
  }
  @Override
  public String toString()
  {
    TextWriter t = new TextWriter() ;
    this.appendFields(t, FieldFilter.DEFAULT) ;
    return t.toString() ;
  }

  //
  // ConfirmOrderUpdateOperatorResponse
  //

  public ConfirmOrderUpdateOperatorResponse() { }
}
