/*
 * Pairs a passenger with an optional location as one message, read tag by tag, written after its
 * message number and printed masked. passenger is the required field: hasRequiredFields fails and
 * writeTo throws RequiredFieldException without it.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.GeoLocation;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import fields.TextFieldWriter;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import text.TextWriter;
import strings.StringUtil;

public final class PassengerSession implements Message2 {
    public Passenger passenger;
    public GeoLocation location;

    @Override
    public final int getId() {
        return 233;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Only passenger decides this, and location may stay null.
        return passenger != null;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, ExpandableViewBase protoRegistry, int id) {
        // Fields sit at tags 3 and 4, so tags 1, 2 and every other tag return false without
        // reading.
        switch (id) {
            case 3:
                passenger = (Passenger) protoReader.readMessage(protoRegistry);
                return true;
            case 4:
                location = (GeoLocation) protoReader.readMessage(protoRegistry);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder protoWriter, boolean includeDebugFields, Class clazz) throws IOException {
        Class<?> myClass = PassengerSession.class;
        // Any other class throws, and this class is reset to null below, so the fields are always
        // written once this check passes.
        if (clazz != null && !clazz.equals(myClass))
            throw new RuntimeException(StringUtil.concat(String.valueOf(myClass), " does not extends ", String.valueOf(clazz)));

        protoWriter.writeInt(1, 233);
        if (clazz != null && clazz.equals(myClass))
            clazz = null;

        if (clazz == null) {
            if (passenger == null)
                throw new RequiredFieldException("PassengerSession", "passenger");
            protoWriter.writeMessage(3, includeDebugFields, includeDebugFields ? Passenger.class : null, passenger);
            // location is skipped when null, so it is null again after a read.
            if (location != null) {
                protoWriter.writeMessage(4, includeDebugFields, includeDebugFields ? GeoLocation.class : null, location);
            }
        }
    }

    @Override
    public final void printTo(TextWriter textPrinter, FieldFilter fieldFilter) {
        textPrinter.append("PassengerSession{");
        if (fieldFilter.isCollapsed()) {
            textPrinter.append("..}");
            return;
        }

        TextFieldWriter textWriter = new TextFieldWriter(textPrinter, fieldFilter);
        // Both fields go through hideMessage, unlike the ids that other messages mask with
        // maskRecord.
        textWriter.printMessage(3, "passenger*", LogMasking.hideMessage(passenger));
        textWriter.printMessage(4, "location", LogMasking.hideMessage(location));

        textPrinter.append("}");
    }

    @Override
    public String toString() {
        // Uses a new writer per call with the default filter, giving the same masked view as
        // printTo.
        TextWriter textPrinter = new TextWriter();
        printTo(textPrinter, FieldFilter.DEFAULT);
        return textPrinter.toString();
    }
}
