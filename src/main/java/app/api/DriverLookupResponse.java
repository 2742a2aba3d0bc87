/*
 * Returns a list of driver records as repeated nested messages under field 2 of message type 413.
 * readField appends one driver each time field 2 occurs. writeTo emits the id followed by one
 * nested message per list entry, in list order. appendFields renders the whole list in masked
 * form.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import text.TextWriter;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;

public final class DriverLookupResponse implements Message2
{
    public ArrayList<DriverInfo> drivers;

    @Override
    public final int getId()
    {
        return 413;
    }

    @Override
    public final boolean isInitialized()
    {
        // Always true: no field is required, and an absent list is allowed.
        return true;
    }

    @Override
    public final boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int paramInt)
    {
        switch (paramInt)
        {
            default:
                return false;
            case 2:
                // The list is created on the first driver, so a response carrying no drivers reads
                // back with drivers still null rather than an empty list.
                if (this.drivers == null) {
                    this.drivers = new ArrayList();
                }
                // The reader's result is cast, so a nested message of another type throws
                // ClassCastException here.
                this.drivers.add((DriverInfo)paramProtoReader.readMessage(paramExpandableViewBase));
        }
        return true;
    }

    @Override
    public final void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass)
            throws IOException
    {
        Object localObject = null;
        if ((paramClass != null) && (!paramClass.equals(DriverLookupResponse.class))) {
            throw new RuntimeException(DriverLookupResponse.class + " does not extends " + paramClass);
        }
        paramAnimatedViewHolder.writeInt(1, 413);
        if ((paramClass != null) && (paramClass.equals(DriverLookupResponse.class))) {
            paramClass = (Class<?>) localObject;
        }
        if (paramClass == null) {
            // A null or empty list writes nothing after the id.
            if (drivers != null)
            {
                Iterator<DriverInfo> driver = drivers.iterator();
                for (;;)
                {
                    if (!driver.hasNext()) {
                        // The method ends here once the last driver has been written.
                        return;
                    }
                    DriverInfo driverInfo = driver.next();
                    // Each entry is written in list order, and readField appends in arrival order,
                    // so the order survives a round trip.
                    paramAnimatedViewHolder.writeMessage(2, paramBoolean, paramBoolean ? DriverInfo.class : null, driverInfo);
                }
            }
        }
    }

    @Override
    public final void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter)
    {
        paramTextWriter.append("DriverLookupResponse{");
        if (paramFieldFilter.isExhausted())
        {
            paramTextWriter.append("..}");
            return;
        }
        // The list goes through hideMessageList as a whole before it is rendered under field 2.
        new TextFieldWriter(paramTextWriter, paramFieldFilter).appendMessageList("drivers", LogMasking.hideMessageList(drivers), 2);
        paramTextWriter.append("}");
    }

    @Override
    public final String toString()
    {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }
}
