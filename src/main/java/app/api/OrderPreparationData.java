/*
 * Holds two lists of nested messages and a creation timestamp. readField appends each tag-1 or
 * tag-2 message to its list, creating the list on first use. writeTo writes the type ID, then one
 * tag per list element in list order, then createdAt when it is non-zero. appendFields passes both
 * lists through LogMasking.hideMessageList.
 */
package app.api;

import app.ui.TransportContext;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import app.logging2.LogMasking;
import app.model.EstimationRoute;
import fields.TextFieldWriter;
import text.TextWriter;

/**
 * OrderPreparationData proto class.
 *
 * <em>Not thread safe!</em>
 */
final public class OrderPreparationData
             implements Message2 {

  /**
   * Type ID. No field is required.
   */
  public static final int ID = 1505;

  /**
   * Stays null until the first tag-1 field arrives, so a message without any keeps null rather
   * than an empty list.
   */
  public ArrayList<TripEstimation> allTariffsTripEstimations = null;

  public ArrayList<EstimationRoute> estimationRoutes = null;

  public long createdAt;

  @Override
  public final int getId() {
    return ID;
  }

  @Override
  public final boolean isInitialized() {
    // Returns true for every instance, including one whose lists are both null.
    return ((true
              && true));
  }

  @Override
  public final boolean readField(final ProtoReader in,
                                 final TransportContext ctx,
                                 final int fieldNumber)
                     throws ProtoReadException {

    boolean _r = true;

    switch(fieldNumber) {

      case 1: {
        if (allTariffsTripEstimations == null) {
          allTariffsTripEstimations = new ArrayList<>();
        }
        // The cast assumes tag 1 holds TripEstimation messages; any other nested type throws
        // ClassCastException. Three tag-1 fields produce a three-element list.
        allTariffsTripEstimations.add((TripEstimation) in.readMessage(ctx));
        break;
      }
      case 2: {
        if (estimationRoutes == null) {
          estimationRoutes = new ArrayList<>();
        }
        // Same append-on-read pattern as tag 1, with EstimationRoute as the expected type.
        estimationRoutes.add((EstimationRoute) in.readMessage(ctx));
        break;
      }
      case 4: {
        createdAt = in.readLong();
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
        && !OrderPreparationData.class.equals(schema)) {
      throw new RuntimeException(OrderPreparationData.class + " does not extends " + schema);
    }

    out.writeInt(1, ID);

    if (schema == null
        || OrderPreparationData.class.equals(schema)) {

      if (allTariffsTripEstimations != null) {
        for (TripEstimation e : allTariffsTripEstimations) {
          // Each element becomes its own tag-1 entry, so a two-element list writes tag 1 twice, in
          // list order.
          out.writeMessage(1, acceptChunkedWriter, acceptChunkedWriter ? TripEstimation.class : null, e);
        }
      }
      if (estimationRoutes != null) {
        for (EstimationRoute e : estimationRoutes) {
          out.writeMessage(2, acceptChunkedWriter, acceptChunkedWriter ? EstimationRoute.class : null, e);
        }
      }
      // A createdAt of 0 is skipped and reads back as the default 0.
      if ((createdAt != 0l)) {
        out.writeLong(4, createdAt);
      }

    }
  }

  @Override
  public final void appendFields(final TextWriter out,
                                 final FieldFilter fieldFilter) {

    out.append("OrderPreparationData" + "{");

    if (fieldFilter.isCollapsed()) {
      out.append("..}");
      return;
    }

    TextFieldWriter tfw = new TextFieldWriter(out, fieldFilter);

    // Both lists go to appendMessageList in hidden form, together with their tag numbers.
    tfw.appendMessageList("allTariffsTripEstimations", LogMasking.hideMessageList(allTariffsTripEstimations), 1);

    tfw.appendMessageList("estimationRoutes", LogMasking.hideMessageList(estimationRoutes), 2);

    tfw.appendValue("createdAt", 4, LogMasking.maskValue(1, createdAt));

    out.append("}");
  }

  @Override
  public final String toString() {
    TextWriter out = new TextWriter();
    appendFields(out, FieldFilter.DEFAULT);
    return out.toString();
  }

}
