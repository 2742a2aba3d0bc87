/*
 * Holds two repeated lists from a trip-estimate reply, route geometries and per-tariff
 * estimations, and converts them between the proto stream and a text form for logs. mergeField
 * grows a list by one element for each incoming tag. writeTo emits the type id 1234 and then every
 * element in list order, and appendFields renders both lists through TextFieldWriter. Neither list
 * is required, so isInitialized is always true and a message with no entries is complete.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class ApiEstimateTripOperatorResponse implements Message2 {

	public ArrayList<ApiGeoRoute> estimationRoutes;
	public ArrayList<ApiTripEstimation> allTariffsTripEstimations;

	@Override
	public final int getId() {
		return 1234;
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final boolean mergeField(ProtoReader in, ExpandableViewBase message, int tag) {
		switch (tag) {
			case 1:
				// A list stays null until the first element with its tag arrives, so a reply with
				// no routes leaves estimationRoutes null rather than empty and readers must check
				// for null.
				if (this.estimationRoutes == null) {
					this.estimationRoutes = new ArrayList();
				}
				// Each occurrence of tag 1 appends one route, so three tag-1 entries in the stream
				// give a three-element list in stream order.
				this.estimationRoutes.add((ApiGeoRoute) in.readMessage(message));
				return true;
			case 3:
				if (this.allTariffsTripEstimations == null) {
					this.allTariffsTripEstimations = new ArrayList();
				}
				this.allTariffsTripEstimations.add((ApiTripEstimation) in.readMessage(message));
				return true;
		}
		return false;
	}

	@Override
	public final void writeTo(AnimatedViewHolder out, boolean verifyExtends, Class<?> cls) throws IOException {
		if (cls != null && !cls.equals(ApiEstimateTripOperatorResponse.class)) {
			throw new RuntimeException(ApiEstimateTripOperatorResponse.class + " does not extends " + cls);
		}
		out.writeInt32(1, 1234);
		if (cls == null || cls.equals(ApiEstimateTripOperatorResponse.class)) {
			// A null list writes nothing, the same output as an empty list.
			if (this.estimationRoutes != null) {
				for (ApiGeoRoute apiGeoRoute : this.estimationRoutes) {
					out.writeMessage(1, verifyExtends, !verifyExtends ? null : ApiGeoRoute.class, apiGeoRoute);
				}
			}
			if (this.allTariffsTripEstimations != null) {
				for (ApiTripEstimation apiTripEstimation : this.allTariffsTripEstimations) {
					out.writeMessage(3, verifyExtends, !verifyExtends ? null : ApiTripEstimation.class, apiTripEstimation);
				}
			}
		}
	}

	@Override
	public final void appendFields(TextWriter out, FieldFilter fieldFilter) {
		out.write("ApiEstimateTripOperatorResponse{");
		if (fieldFilter.isExhausted()) {
			out.write("..}");
		} else {
			final TextFieldWriter writer = new TextFieldWriter(out, fieldFilter);
			writer.writeMessageList("estimationRoutes", LogMasking.hideMessageList(this.estimationRoutes), 1);
			writer.writeMessageList("allTariffsTripEstimations", LogMasking.hideMessageList(this.allTariffsTripEstimations), 3);

			out.write("}");
		}
	}

	@Override
	public final String toString() {
		final TextWriter out = new TextWriter();
		final FieldFilter filter = FieldFilter.NONE;
		this.appendFields(out, filter);
		return out.toString();
	}

}
