/*
 * Holds a message with a required featureName, an optional RandomizationUnitType and an optional
 * orderId EntityId. readField stores tag 1, maps the tag-4 integer inline to an enum constant and
 * reads tag 5 as a nested message. writeTo writes the type ID, then featureName, then the other
 * two only when they are non-null. Tags 2 and 3 are neither read nor written by this class.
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
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;

/**
 * FeatureVariantRequest proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class FeatureVariantRequest
             implements Message2 {

  /**
   * Type ID, written under tag 1 ahead of the fields.
   */
  public static final int ID = 1846;

  public String featureName;

  public RandomizationUnitType randomizationUnitType;

  public EntityId orderId;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    // Only featureName is required, matching the single check in writeTo.
    return (((featureName != null)));
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws IOException {

    boolean _r = true;

    switch(fieldNumber) {

      case 1: {
        featureName = in.readString();
        break;
      }
      case 4: {
        // Codes 1, 2 and 3 select PROFILE, ORDER and CLUSTER, and any other code stores null. For
        // example, code 9 is read without error and then dropped by the next writeTo.
        int code = in.readInt();
        randomizationUnitType = code != 1 ? code != 2 ? code != 3 ? null : RandomizationUnitType.CLUSTER : RandomizationUnitType.ORDER
            : RandomizationUnitType.PROFILE;
        break;
      }
      case 5: {
        // The cast assumes the tag-5 nested message is an EntityId; any other type throws
        // ClassCastException.
        orderId = (EntityId) in.readMessage(ctx);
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
        && !FeatureVariantRequest.class.equals(schema)) {
      throw new RuntimeException(FeatureVariantRequest.class + " does not extends " + schema);
    }

    out.writeInt(1, ID);

    if (schema == null
        || FeatureVariantRequest.class.equals(schema)) {

      // check required field(s)
      if (featureName == null) {
        throw new RequiredFieldException("FeatureVariantRequest", "featureName");
      }

      out.writeString(1, featureName);
      // Only the enum's code is written, and a null unit type omits tag 4.
      if (randomizationUnitType != null) {
        out.writeEnum(4, randomizationUnitType.code);
      }

      if (orderId != null) {
        // When acceptChunkedWriter is true, EntityId.class is passed as the nested schema;
        // otherwise null is passed.
        out.writeMessage(5, acceptChunkedWriter, acceptChunkedWriter ? EntityId.class : null, orderId);
      }

    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("FeatureVariantRequest" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    tfw.appendText(1, "featureName*", LogMasking.maskText(1, featureName));

    tfw.appendValue("randomizationUnitType", 4, LogMasking.maskValue(1, randomizationUnitType));

    // orderId goes through maskRecord with level 1; a null orderId is passed in unchanged.
    tfw.appendMessage(5, "orderId", LogMasking.maskRecord(orderId, 1));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
