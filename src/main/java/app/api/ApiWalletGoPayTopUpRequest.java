/*
 * Adds an optional return link under tag 6 to the wallet top-up request and gives the message type
 * id 1359. Reading, writing and text output each handle tag 6 here and pass everything else to
 * ApiWalletTopUpRequest. Writing as another class is delegated to the parent's writeTo. Writing as
 * this class emits id 1359, then the parent's fields, then tag 6 when a link is set.
 */
package app.api;

import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.ProtoReader;
import format.OptionalFieldWriter;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import wire.ProtoWriter;

public final class ApiWalletGoPayTopUpRequest extends ApiWalletTopUpRequest
{
  public String returnLink ; // o

  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 1359 ;
  }

  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws IOException
  {
    switch (tag)
    {
      // Only tag 6 is claimed here; the parent's readField decides for every other tag.
      case 6 : this.returnLink = in.readString() ;
              return true ;
      default : return super.readField(in, views, tag) ;
    }
  }

  @Override
  public void writeTo(ProtoWriter out, boolean inner, Class as)
    throws IOException
  {
    // Entity
    if (as != null && !as.equals(ApiWalletGoPayTopUpRequest.class))
    {
      // Whatever the parent writes here, this class's serializeFields skips tag 6 whenever as
      // names a class other than this one.
      super.writeTo(out, inner, as) ;
      return ;
    }
    // Identification
    out.writeInt(1, 1359) ;

    // Body
    this.serializeFields(out, inner, as) ;
  }
  /**
   * Clearing as when it names this class lets the parent serialize its fields as well, and the
   * null check below then admits tag 6. A null returnLink is simply left out.
   */
  @Override
  public void serializeFields(ProtoWriter out, boolean inner, Class as)
    throws IOException
  {
    // Optional or Construction
    if (as != null && as.equals(ApiWalletGoPayTopUpRequest.class))
      as = null ;
    // Super
    super.serializeFields(out, inner, as) ;
    // Construction
    if (as == null)
    {
      // Optional or mandatory no default value
      if (this.returnLink != null) out.writeString(6, this.returnLink) ;
    }
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    // super.appendFields writes the parent's own braced text inside these braces. returnLink
    // follows after a ", " separator.
    out.append("ApiWalletGoPayTopUpRequest{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // Super
    super.appendFields(out, filter) ;

    // Stateful writer
    TextFieldWriter sw = OptionalFieldWriter.continueFields(out, ", ", out, filter) ;
    // Optional fields
    sw.appendString(6, "returnLink", LogMasking.maskString(1, this.returnLink)) ;

    out.append("}") ;
  }
  @Override
  public String toString()
  {
    TextWriter t = new TextWriter() ;
    this.appendFields(t, FieldFilter.DEFAULT) ;
    return t.toString() ;
  }
}
