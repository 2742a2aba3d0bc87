/*
 * Extends the payment order message with an Apple Pay token block and a client secret, under its
 * own type id 1197. Reading handles tags 19 and 20 here and passes every other tag to the base
 * order. When asked to write as another class, writing defers to the base, so only that class's id
 * and fields go out. Otherwise it writes the subclass id, then the base fields, then its own. Text
 * output nests the base order's text and then appends the two extra fields, each passed through
 * LogMasking.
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

public final class ApiApplePayPaymentOrder extends ApiPaymentOrder
{
  public ApiApplePayTokenData applePayTokenData ; // o
  public String clientSecret;
  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 1197;
  }

  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws IOException
  {
    switch (tag)
    {
      // The nested message is cast to ApiApplePayTokenData, so a different message type arriving
      // under tag 19 fails with ClassCastException.
      case 19 : this.applePayTokenData = (ApiApplePayTokenData) in.readMessage(views) ;
                return true;
      case 20 :
        this.clientSecret = in.readString();
        return true;
      // The base order decodes tags 1 to 15, 100 and 101 and returns false for any tag it does not
      // know, tag 12 included.
      default : return super.readField(in, views, tag) ;
    }
  }

  @Override
  public void writeFields(ProtoWriter out, boolean inner, Class<?> as)
          throws IOException
  {
    // Optional or Construction
    if (as != null && as.equals(ApiApplePayPaymentOrder.class))
      as = null ;

    // Clearing as when it names this class makes the base write its fields too. When as is
    // ApiPaymentOrder.class, for example through the base writeTo, the base clears its own copy
    // and writes its tags. The check below then skips tags 19 and 20, because the local as here is
    // still non-null.
    super.writeFields(out, inner, as);
    // Construction
    if (as == null)
    {
      // Optional or mandatory no default value
      if (this.applePayTokenData != null)
        out.writeMessage(19, inner, inner ? ApiApplePayTokenData.class : null, this.applePayTokenData);
      // clientSecret is written unmasked on the wire; only the text form below masks it.
      if (this.clientSecret != null)
      {
        out.writeString(20, this.clientSecret);
      }
    }
  }

  @Override
  public void writeTo(ProtoWriter out, boolean inner, Class<?> as)
    throws IOException
  {
    // With as equal to ApiPaymentOrder.class, this calls the base writeTo, which writes id 1124
    // and then calls back into this class's writeFields, so the output is a plain base order. Any
    // other class makes the base throw a RuntimeException.
    if (as != null && !as.equals(ApiApplePayPaymentOrder.class))
    {
      super.writeTo(out, inner, as) ;
      return ;
    }
    out.writeInt(1, 1197) ;
    this.writeFields(out, inner, as) ;
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    out.append("ApiApplePayPaymentOrder{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // Super
    super.appendFields(out, filter) ;

    // Stateful writer
    TextFieldWriter sw = OptionalFieldWriter.continueFields(out, ", ", out, filter) ;
    // Optional fields
    sw.appendObject(19, "applePayTokenData", LogMasking.maskMessage(this.applePayTokenData));

    // The appended fields follow the nested base text after a ", " separator, so the output reads
    // ApiApplePayPaymentOrder{ApiPaymentOrder{...}, ...}.
    sw.appendString(20, "clientSecret", LogMasking.maskString(3, clientSecret));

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
