/*
 * Reports the outcome of deleting a card as one required ResultCode under tag 2, with type id 181.
 * readField maps wire codes -1, 0 and 1 to ERROR, OK and CARD_HAS_ACTIVE_PAYMENTS, and any other
 * code to null. writeTo throws RequiredFieldException when result is null. appendFields writes its
 * single field directly instead of through TextFieldWriter, using the filter's presence for tag 2.
 */
package app.api;

import io.FieldFilter;
import io.FieldPresence;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import format.OptionalFieldWriter;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import wire.ProtoWriter;

public final class DeleteCardResponse implements Message
{
  public ResultCode result ;

  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 181 ;
  }

  @Override
  public boolean isInitialized()
  {
    return this.result != null ;
  }
  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws ProtoReadException
  {
    switch (tag)
    {
      case 2 :
              // Example: code 2 leaves result null, so isInitialized returns false and writeTo
              // throws for result.
              int code = in.readInt() ;
              switch (code)
              {
                case -1 : this.result = ResultCode.ERROR ; break ;
                case  0 : this.result = ResultCode.OK ; break ;
                case  1 : this.result = ResultCode.CARD_HAS_ACTIVE_PAYMENTS ; break ;
                default : this.result = null ;
              }
              return true ;
      default : return false ;
    }
  }

  @Override
  public void writeTo(ProtoWriter protoWriter, boolean inner, Class extendsClass)
    throws IOException
  {
    // Entity
    if (extendsClass != null && !extendsClass.equals(DeleteCardResponse.class))
    {
      throw new RuntimeException(StringUtil.concat(String.valueOf(DeleteCardResponse.class), " does not extends ", String.valueOf(extendsClass))) ;
    }
    // Identification
    protoWriter.writeInt(1, 181) ;

    // Optional or Construction
    if (extendsClass != null && extendsClass.equals(DeleteCardResponse.class))
      extendsClass = null ;
    // Construction
    if (extendsClass == null)
    {
      // Optional or mandatory no default value
      if (this.result == null) throw new RequiredFieldException("DeleteCardResponse", "result") ;
      // The enum's code field is what goes on the wire, not its ordinal.
      protoWriter.writeEnum(2, this.result.code) ;
    }
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    out.append("DeleteCardResponse{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // The masked value is computed even when the field turns out to be hidden.
    Object value = LogMasking.mask(1, this.result) ;
    // Presence is looked up by tag 2, the same number used on the wire.
    FieldPresence presence = filter.field(2) ;
    // A hidden field writes nothing, leaving just "DeleteCardResponse{}".
    if (!presence.isHidden())
    {
      // A collapsed field prints a placeholder instead of its value
      if (OptionalFieldWriter.appendName(out.separator, "result*", out, "=", presence))
        out.append("{..}") ;
      else
        out.appendValue(value) ;
    }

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
  // DeleteCardResponse
  //

  public DeleteCardResponse() { }
}
