/*
 * Extends DriverPropertiesBase with four driver fields: an offline future-order setting, the
 * enabled tariffs, a working radius and a first-session flag. mergeFrom handles fields 2, 3, 4 and
 * 7 and passes every other id to the base class. Writing is split in two: writeTo emits type id
 * 408 and calls writeFields, which first lets the base write its fields and then appends these, so
 * base fields precede subclass fields in the output. copy builds a new instance from the base's
 * copy and rebuilds the tariff list element by element.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import text.TextWriter;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import app.ui.ExpandableViewBase;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;

public final class DriverProperties extends DriverPropertiesBase {

	public Boolean getFutureOrdersWhenOffline;
	public ArrayList<EntityId> enabledTariffIds;
	public long workingRadius;
	public boolean firstSessionInitiated;

	public DriverProperties() {
	}

	public DriverProperties(DriverPropertiesBase base) {
		super(base);
	}

	@Override
	public final DriverPropertiesBase copy() {
		// The list is rebuilt from EntityId.copy of each element instead of sharing the original
		// list; the Boolean and the primitives are assigned directly.
		DriverProperties properties = new DriverProperties(super.copy());
		properties.getFutureOrdersWhenOffline = getFutureOrdersWhenOffline;
		if (enabledTariffIds != null) {
			properties.enabledTariffIds = new ArrayList<>(enabledTariffIds.size());
			for (EntityId tariffId : enabledTariffIds) {
				properties.enabledTariffIds.add(tariffId.copy());
			}
		}
		properties.workingRadius = workingRadius;
		properties.firstSessionInitiated = firstSessionInitiated;
		return properties;
	}

	@Override
	public final boolean mergeFrom(ProtoReader protoReader, ExpandableViewBase view, int fieldId)
		throws IOException {
		switch (fieldId) {
			case 2:
				getFutureOrdersWhenOffline = protoReader.readBool();
				return true;
			case 3:
				// Field 3 repeats, so each occurrence appends one id. The list is created on the
				// first occurrence and stays null when no tariff was read.
				if (enabledTariffIds == null) {
					enabledTariffIds = new ArrayList<>();
				}
				enabledTariffIds.add((EntityId) protoReader.readMessage(view));
				return true;
			case 4:
				workingRadius = protoReader.readLong();
				return true;
			case 7:
				firstSessionInitiated = protoReader.readBool();
				return true;
		}
		return super.mergeFrom(protoReader, view, fieldId);
	}

	@Override
	public final void writeFields(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		// A request for this exact class is turned into null, and that null is the value both the
		// base call and the check below receive.
		if (from != null && from.equals(DriverProperties.class)) {
			from = null;
		}
		super.writeFields(animatedViewHolder, creatorInited, from);
		if (from == null) {
			if (getFutureOrdersWhenOffline == null) {
				throw new RequiredFieldException("DriverProperties", "getFutureOrdersWhenOffline");
			}
			animatedViewHolder.writeBool(2, getFutureOrdersWhenOffline);
			if (enabledTariffIds != null) {
				for (EntityId element : enabledTariffIds) {
					animatedViewHolder.writeMessage(3, creatorInited, creatorInited ? EntityId.class : null, element);
				}
			}
			// A zero radius and a false flag are omitted. mergeFrom leaves these fields at 0 and
			// false when they are absent, so the values read back are the same.
			if (workingRadius != 0L) {
				animatedViewHolder.writeLong(4, workingRadius);
			}
			if (firstSessionInitiated) {
				animatedViewHolder.writeBool(7, firstSessionInitiated);
			}
		}
	}

	@Override
	public final void writeTo(AnimatedViewHolder animatedViewHolder, boolean creatorInited, Class from)
		throws IOException {
		if (from == null || from.equals(DriverProperties.class)) {
			animatedViewHolder.writeTypeId(1, 408);
			writeFields(animatedViewHolder, creatorInited, from);
		} else {
			// Any other class is handed to DriverPropertiesBase.writeTo along with the same
			// arguments.
			super.writeTo(animatedViewHolder, creatorInited, from);
		}
	}

	@Override
	public final void appendFieldsTo(TextWriter textWriter, FieldFilter filter) {
		textWriter.append("DriverProperties{");
		if (filter.isCollapsed()) {
			textWriter.append("..}");
		} else {
			super.appendFieldsTo(textWriter, filter);
			// The base's text is written first, and these fields follow it through the writer
			// opened here with a ", " separator.
			TextFieldWriter out = OptionalFieldWriter.openFieldWriter(textWriter, ", ", textWriter, filter);
			out.appendValue("getFutureOrdersWhenOffline*", 2, LogMasking.maskValue(1, getFutureOrdersWhenOffline));
			out.appendList("enabledTariffIds", LogMasking.hideMessageList(enabledTariffIds), 3);
			out.appendValue("workingRadius", 4, LogMasking.maskValue(1, workingRadius));
			OptionalFieldWriter.appendFlag(firstSessionInitiated, 1, out, 7, "firstSessionInitiated");
			textWriter.append("}");
		}
	}

	@Override
	public final String toString() {
		TextWriter out = new TextWriter();
		appendFieldsTo(out, FieldFilter.DEFAULT);
		return out.toString();
	}

	@Override
	public final int getId() {
		return 408;
	}

	@Override
	public final boolean isInitialized() {
		return getFutureOrdersWhenOffline != null;
	}
}
