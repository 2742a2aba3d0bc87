/*
 * Carries a password login request: a required identity string plus an optional permit id,
 * delivery channel and reCaptchaToken, under type id 136. readField fills one field per known tag
 * (2, 4, 5 and 6) and returns false for the rest. writeTo emits the id and then the fields
 * directly, throwing RequiredFieldException when identity is null. The text form masks each value
 * through LogMasking and marks identity with an asterisk.
 */
package app.api;

import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import model.DeliveryChannel;
import app.model.EntityId;
import proto.Message;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import wire.ProtoWriter;

public final class AuthenticationPasswordRequest implements Message
{
  public String identity ;
  public EntityId authPermitId ; // O
  public DeliveryChannel obsoleteDeliveryChannel ; // O
  public String reCaptchaToken;

  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 136 ;
  }

  @Override
  public boolean isInitialized()
  {
    // Only identity is required; the other three fields may all be null.
    return this.identity != null ;
  }
  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws IOException
  {
    switch (tag)
    {
      // Field tags start at 2 because writeTo puts the type id under tag 1.
      case 2 : this.identity = in.readString() ;
               return true ;
      case 4 : this.authPermitId = (EntityId) in.readMessage(views) ;
               return true ;
      // What an unknown channel code turns into is left to DeliveryChannel.fromCode.
      case 5 : this.obsoleteDeliveryChannel = DeliveryChannel.fromCode(in.readInt()) ;
              return true ;
      case 6:
              this.reCaptchaToken = in.readString();
              return true;
      default : return false ;
    }
  }

  @Override
  public void writeTo(ProtoWriter protoWriter, boolean inner, Class extendsClass)
    throws IOException
  {
    // Entity
    if (extendsClass != null && !extendsClass.equals(AuthenticationPasswordRequest.class))
    {
      // There is no subclass form, so any class other than this one is rejected.
      throw new RuntimeException(StringUtil.concat(String.valueOf(AuthenticationPasswordRequest.class), " does not extends ", String.valueOf(extendsClass))) ;
    }
    // Identification
    protoWriter.writeInt(1, 136) ;

    // Optional or Construction
    if (extendsClass != null && extendsClass.equals(AuthenticationPasswordRequest.class))
      extendsClass = null ;
    // Construction
    if (extendsClass == null)
    {
      // Optional or mandatory no default value
      if (this.identity == null) throw new RequiredFieldException("AuthenticationPasswordRequest", "identity") ;
      // identity is checked after the type id has been written, so a null identity throws with
      // only the id already in the writer.
      protoWriter.writeString(2, this.identity) ;
      // The permit id is a nested message, written with its declared class only when inner is set.
      if (this.authPermitId != null) protoWriter.writeMessage(4, inner, inner ? EntityId.class : null, this.authPermitId) ;
      if (this.obsoleteDeliveryChannel != null) protoWriter.writeEnum(5, this.obsoleteDeliveryChannel.code) ;
      if (this.reCaptchaToken != null) protoWriter.writeString(6, this.reCaptchaToken);
    }
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    out.append("AuthenticationPasswordRequest{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // Stateful writer
    TextFieldWriter w = new TextFieldWriter(out, filter) ;
    // Optional fields
    w.appendString(2, "identity*", LogMasking.maskString(1, this.identity)) ;
    w.appendObject(4, "authPermitId", LogMasking.maskId(this.authPermitId, 2)) ;
    w.appendValue("obsoleteDeliveryChannel", 5, LogMasking.mask(1, this.obsoleteDeliveryChannel)) ;
    // reCaptchaToken is masked at a different level from identity.
    w.appendString(6, "reCaptchaToken", LogMasking.maskString(3, this.reCaptchaToken)) ;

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
  // AuthenticationPasswordRequest
  //

  public AuthenticationPasswordRequest() { }
  /**
   * Sets only identity, which is enough for isInitialized to return true and for writeTo to
   * succeed.
   */
  public AuthenticationPasswordRequest(String identity)
  {
    this() ;
    this.identity = identity ;
  }
}
