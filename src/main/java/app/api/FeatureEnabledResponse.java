/*
 * Answers whether a feature is enabled with one required Boolean under tag 1, carrying type id
 * 2599. readField accepts only tag 1. writeTo writes the id and then the flag, throwing
 * RequiredFieldException when the flag is null. appendFields prints the single field by hand,
 * following the filter's hidden and collapsed states for tag 1.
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

public final class FeatureEnabledResponse implements Message
{
  /**
   * Boxed so that a missing tag 1 stays null and fails isInitialized.
   */
  public Boolean enabled ;

  //
  // Identified
  //

  @Override
  public int getId()
  {
    return 2599 ;
  }

  @Override
  public boolean isInitialized()
  {
    return this.enabled != null ;
  }
  @Override
  public boolean readField(ProtoReader in, ExpandableViewBase views, int tag)
    throws ProtoReadException
  {
    switch (tag)
    {
      // readBoolean's result is autoboxed; any other tag returns false.
      case 1 : this.enabled = in.readBoolean() ; return true ;
      default : return false ;
    }
  }

  @Override
  public void writeTo(ProtoWriter protoWriter, boolean inner, Class extendsClass)
    throws IOException
  {
    // Entity
    if (extendsClass != null && !extendsClass.equals(FeatureEnabledResponse.class))
    {
      throw new RuntimeException(StringUtil.concat(String.valueOf(FeatureEnabledResponse.class), " does not extends ", String.valueOf(extendsClass))) ;
    }
    // Identification
    protoWriter.writeInt(1, 2599) ;

    // Optional or Construction
    if (extendsClass != null && extendsClass.equals(FeatureEnabledResponse.class))
      extendsClass = null ;
    // Construction
    if (extendsClass == null)
    {
      // Optional or mandatory no default value
      if (this.enabled == null) throw new RequiredFieldException("FeatureEnabledResponse", "enabled") ;
      // Unboxes enabled, which the null check just above guarantees is set.
      protoWriter.writeBoolean(1, this.enabled) ;
    }
  }

  @Override
  public void appendFields(TextWriter out, FieldFilter filter)
  {
    out.append("FeatureEnabledResponse{") ;
    // Filter
    if (filter.isCollapsed()) { out.append("..}") ; return ; }

    // The masked value is computed before presence is checked, so it is built even when hidden.
    Object value = LogMasking.mask(1, this.enabled) ;
    FieldPresence presence = filter.field(1) ;
    // A hidden field writes nothing, leaving just "FeatureEnabledResponse{}".
    if (!presence.isHidden())
    {
      // A collapsed field prints a placeholder instead of its value
      if (OptionalFieldWriter.appendName(out.separator, "enabled*", out, "=", presence))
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
  // FeatureEnabledResponse
  //

  public FeatureEnabledResponse() { }
}
