/*
 * Carries an optional client notification and an optional error code, under type id 2632.
 * isInitialized always returns true, so a message with neither field set is valid, and writeTo
 * then emits only the type id. readField maps error codes 0 and 1 to NOTIFICATION_NOT_FOUND and
 * NOTIFICATION_ARCHIVED and anything else to null.
 */
package app.api;

import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import proto.Message;
import proto.ProtoReadException;
import proto.ProtoReader;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import wire.ProtoWriter;

public final class GetNotificationResponse implements Message
{
  public ClientNotification notification ; // O
  public NotificationResultCode error ; // O

  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 2632 ;
  }

  @Override
  public boolean isInitialized()
  {
    // No field is required, so this never blocks a write.
    return true ;
  }
  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws ProtoReadException
  {
    switch (tag)
    {
      case 1 : this.notification = (ClientNotification) in.readMessage(views) ;
               return true ;
      case 2 :
               // Example: code 1 gives NOTIFICATION_ARCHIVED, while code 2 gives null, which is
               // indistinguishable from an absent tag 2.
               int code = in.readInt() ;
               switch (code)
               {
                 case 0: this.error = NotificationResultCode.NOTIFICATION_NOT_FOUND; break ;
                 case 1: this.error = NotificationResultCode.NOTIFICATION_ARCHIVED; break ;
                 default : this.error = null ;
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
    if (extendsClass != null && !extendsClass.equals(GetNotificationResponse.class))
      throw new RuntimeException(StringUtil.concat(String.valueOf(GetNotificationResponse.class), " does not extends ", String.valueOf(extendsClass)));
    // Identification
    protoWriter.writeInt(1, 2632);

    // Optional or Construction
    if (extendsClass != null && extendsClass.equals(GetNotificationResponse.class))
      extendsClass = null;
    // Construction
    if (extendsClass == null)
    {
      // Optional or mandatory no default value
      if (this.notification != null) protoWriter.writeMessage(1, inner, inner ? ClientNotification.class : null, this.notification);
      // Neither field is checked for null beyond being skipped, so this writeTo never throws
      // RequiredFieldException.
      if (this.error != null) protoWriter.writeEnum(2, this.error.code);
    }
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    out.append("GetNotificationResponse{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // Stateful writer
    TextFieldWriter w = new TextFieldWriter(out, filter) ;
    // Optional fields
    w.appendObject(1, "notification", LogMasking.maskMessage(this.notification)) ;
    // error is printed through LogMasking.mask like the enums in the other messages.
    w.appendValue("error", 2, LogMasking.mask(1, this.error)) ;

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
  // GetNotificationResponse
  //

  public GetNotificationResponse() { }
}
