/*
 * Bundles a driver with the company id it belongs to and, optionally, a location and a status,
 * under type id 236. isInitialized and writeTo both require driver and companyId. writeTo writes
 * fields in tag order 3 to 6. Reading accepts tags 3 to 6 and returns false for others. The text
 * form masks each field and stars the two required ones.
 */
package app.api;

import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import app.model.GeoLocation;
import proto.Message;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import wire.ProtoWriter;

public final class DriverSession implements Message
{
  public Driver driver ;
  public GeoLocation location ; // O
  public DriverStatus status ; // O
  public EntityId companyId ;

  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 236 ;
  }

  @Override
  public boolean isInitialized()
  {
    // Location and status may be null; only these two fields are required.
    return this.driver != null && this.companyId != null ;
  }
  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws ProtoReadException
  {
    switch (tag)
    {
      // The nested message is cast to Driver, so another message type under tag 3 fails with
      // ClassCastException.
      case 3 : this.driver = (Driver) in.readMessage(views) ;
               return true ;
      case 4 : this.location = (GeoLocation) in.readMessage(views) ;
               return true ;
      // The status code is decoded by DriverStatus.fromCode.
      case 5 : this.status = DriverStatus.fromCode(in.readInt()) ; return true ;
      case 6 : this.companyId = (EntityId) in.readMessage(views) ;
               return true ;
      default : return false ;
    }
  }

  @Override
  public void writeTo(ProtoWriter protoWriter, boolean inner, Class extendsClass)
    throws IOException
  {
    // Entity
    if (extendsClass != null && !extendsClass.equals(DriverSession.class))
    {
      // There is no subclass form; any class other than this one is rejected.
      throw new RuntimeException(StringUtil.concat(String.valueOf(DriverSession.class), " does not extends ", String.valueOf(extendsClass))) ;
    }
    // Identification
    protoWriter.writeInt(1, 236) ;

    // Optional or Construction
    if (extendsClass != null && extendsClass.equals(DriverSession.class))
      extendsClass = null ;
    // Construction
    if (extendsClass == null)
    {
      // Optional or mandatory no default value
      if (this.driver == null)
        throw new RequiredFieldException("DriverSession", "driver") ;
      // driver is written before companyId is checked, so a null companyId throws after tags 3 to
      // 5 have already gone to the writer. Calling isInitialized first catches this before any
      // bytes are written.
      protoWriter.writeMessage(3, inner, inner ? Driver.class : null, this.driver) ;
      if (this.location != null)
        protoWriter.writeMessage(4, inner, inner ? GeoLocation.class : null, this.location) ;
      // Status is optional and is written by its code only when set.
      if (this.status != null) protoWriter.writeEnum(5, this.status.code) ;
      if (this.companyId == null) throw new RequiredFieldException("DriverSession", "companyId") ;
      protoWriter.writeMessage(6, inner, inner ? EntityId.class : null, this.companyId) ;
    }
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    out.append("DriverSession{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // Stateful writer
    TextFieldWriter w = new TextFieldWriter(out, filter) ;
    // Optional fields
    w.appendObject(3, "driver*", LogMasking.maskMessage(this.driver)) ;
    w.appendObject(4, "location", LogMasking.maskMessage(this.location)) ;
    w.appendValue("status", 5, LogMasking.mask(1, this.status)) ;
    // companyId goes through maskId like other ids, while driver and location go through
    // maskMessage.
    w.appendObject(6, "companyId*", LogMasking.maskId(this.companyId, 1)) ;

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
  // DriverSession
  //

  public DriverSession() { }
}
