/*
 * Pairs a trip route (tag 2) with an estimation (tag 3), both optional nested messages, and
 * converts them to and from the tagged binary form. readField fills one of them per call.
 * writeFields writes message id 296, then the route, then the estimation. appendFields prints the
 * route through its own field-state checks and the estimation through TextFieldWriter.
 */
package app.api;

import fields.TextFieldWriter;
import app.logging2.LogMasking;
import app.model.TripRoute;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import io.FieldState;
import java.io.IOException;
import strings.StringUtil;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class EstimationTripRouteResponse implements Message2 {
    public Estimation estimation;
  public TripRoute route;

  @Override
  public final int getId() {
    return 296;
  }

  @Override
  public final boolean hasRequiredFields() {
    return true;
  }

  @Override
  public final boolean readField(ProtoReader in, ExpandableViewBase unknownFields, int n) {
    switch (n) {
        case 3:
            // Returns at once, so the tag-2 check below is not reached.
            this.estimation = (Estimation) in.readMessage(unknownFields);
            return true;
    }
    // Past field 3 above, any field number other than 2 returns false.
    if (n != 2) {
      return false;
    }
    this.route = (TripRoute)in.readMessage(unknownFields);
    return true;
  }

  @Override
  public final void writeFields(AnimatedViewHolder out, boolean addDiscriminator, Class excludeClass) throws IOException {
    boolean classCheck = excludeClass != null && !excludeClass.equals(EstimationTripRouteResponse.class);
    if (classCheck) {
      throw new RuntimeException(StringUtil.concat(String.valueOf(EstimationTripRouteResponse.class), " does not extends ", String.valueOf(excludeClass)));
    } else {
      // The message id 296 is written under tag 1 before either field.
      out.writeUnsignedInt(1, this.getId());
      if (excludeClass != null && excludeClass.equals(EstimationTripRouteResponse.class)) {
        classCheck = true;
      } else {
        classCheck = false;
      }

      if (classCheck) {
        excludeClass = null;
      }

      if (excludeClass == null) {
        TripRoute tripRoute = this.route;
        if (tripRoute != null) {
          if (!addDiscriminator) {
            excludeClass = null;
          } else {
            excludeClass = TripRoute.class;
          }

          out.writeMessage(2, addDiscriminator, excludeClass, tripRoute);
        }

      }
    }
    // The estimation is written after the excludeClass block and after the route, whenever it is
    // non-null.
    if (this.estimation != null) {
      // The declared class is passed only when addDiscriminator is true.
      out.writeMessage(3, addDiscriminator, addDiscriminator ? Estimation.class : null, this.estimation);
    }
  }

  @Override
  public final void appendFields(TextWriter stringBuilder, FieldFilter fieldFilter) {
    stringBuilder.append("EstimationTripRouteResponse{");
    if (fieldFilter.isCollapsed()) {
      stringBuilder.append("..}");
    } else {
      Message2 routeMessage = LogMasking.hideMessage(this.route);
      FieldState fieldState = fieldFilter.forField(2);
      // The route prints unless its field state hides it. A null route prints as null only when
      // the state shows nulls, and a collapsed state prints {..}.
      if (!fieldState.isHidden() && (routeMessage != null || fieldState.showsNull())) {
        stringBuilder.builder.append("route");
        stringBuilder.append("=");
        if (routeMessage == null) {
          stringBuilder.append("null");
        } else if (fieldState.isCollapsed()) {
          stringBuilder.append("{..}");
        } else {
          OptionalFieldWriter.appendNested(routeMessage, fieldState, stringBuilder);
        }
      }

      TextFieldWriter fw = new TextFieldWriter(stringBuilder, fieldFilter);
      // The estimation is rendered by TextFieldWriter under field number 3, after the route.
      fw.field(3, "estimation", LogMasking.hideMessage(this.estimation));
      stringBuilder.append("}");
    }
  }

  @Override
  public final String toString() {
    TextWriter stringBuilder = new TextWriter();
    appendFields(stringBuilder, FieldFilter.DEFAULT);
    return stringBuilder.toString();
  }
}
