/*
 * Reports an arrival estimate made of a time, a distance, a list of driver sessions and a required
 * eta id. mergeFrom fills the fields one tag at a time, writeTo emits the header and then tags 2
 * to 5 in order, and appendFields builds the masked log text that toString returns with every
 * field allowed. isInitialized checks only etaId, which is also the only field writeTo refuses to
 * go without.
 */
package app.api;

import app.buffer.ByteBufWrap;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.EntityId;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClientEtaMessage implements Message2 {
    /**
     * Primitive, so an absent tag 2 and an explicit 0 both leave 0 here.
     */
    public long arriveTime;
    public long arriveDistance;
    public ArrayList driverSessions;
    public EntityId etaId;

    @Override
    public final int getId() {
        return 918;
    }

    @Override
    public final boolean isInitialized() {
        if ((this.etaId == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean mergeFrom(final ProtoReader in, final ByteBufWrap hbb, final int tag) throws ProtoReadException {
        switch(tag) {
            case 2:
                this.arriveTime = in.readLong();
                break;
            case 3:
                this.arriveDistance = in.readLong();
                break;
            case 4:
                // The list is created on the first tag 4; every later tag 4 appends to it, keeping
                // duplicates and their order.
                if (this.driverSessions == null) {
                    this.driverSessions = new ArrayList();
                }
                this.driverSessions.add((DriverSession)in.readMessage(hbb));
                break;
            case 5:
                this.etaId = ((EntityId)in.readMessage(hbb));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(final AnimatedViewHolder out, final boolean full, final Class base) throws IOException {
        if ((((base != null) && !base.equals(ClientEtaMessage.class)))) {
            throw new RuntimeException(StringUtil.concat(
                String.valueOf(ClientEtaMessage.class), 
                " does not extends ", 
                String.valueOf(base)));
        }
        out.writeHeader(1, 918);
        Object _base = base;
        if (((((_base != null) && _base.equals(ClientEtaMessage.class))))) {
            _base = null;
        }
        if ((_base == null)) {
            final long arriveTime$ = this.arriveTime;
            // Zero values are not written. For example, arriveTime 0 produces no tag 2, and a
            // freshly created reader that never sees tag 2 keeps its default of 0, so the value
            // still survives the round trip.
            if ((((arriveTime$ == 0)) == false)) {
                out.writeLong(2, arriveTime$);
            }
            final long arriveDistance$ = this.arriveDistance;
            if ((((arriveDistance$ == 0)) == false)) {
                out.writeLong(3, arriveDistance$);
            }
            final ArrayList driverSessions$ = this.driverSessions;
            if ((driverSessions$ != null)) {
                Iterator iterator = driverSessions$.iterator();

                while (iterator.hasNext()) {
                    out.writeMessageField(4, full, (full ? 
                                    DriverSession.class :
                                    null), ((DriverSession)iterator.next()));
                }
            }
            // etaId is checked only after the header and tags 2 to 4 have gone to out, so a
            // missing id throws with those already written.
            final EntityId etaId$ = this.etaId;

            if (((etaId$ == null))) {
                throw new RequiredFieldException("ClientEtaMessage", "etaId");
            }
            out.writeMessageField(5, full, (full ? EntityId.class : null), 
                            etaId$);
        }
    }

    @Override
    public final void appendFields(final TextWriter out, final FieldFilter filter) {
        out.write("ClientEtaMessage{");
        if (filter.isEmpty()) {
            out.write("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        fields.writeNamedField("arriveTime", 2, LogMasking.maskValue(1, this.arriveTime));
        fields.writeNamedField("arriveDistance", 3, LogMasking.maskValue(1, this.arriveDistance));
        fields.writeListField("driverSessions", LogMasking.hideMessageList(this.driverSessions), 4);
        // etaId is printed through maskRecord, while the session list goes through
        // hideMessageList.
        fields.writeField(5, "etaId*", LogMasking.maskRecord(this.etaId, 1));
        out.write("}");
    }

    @Override
    public final String toString() {
        TextWriter buffer = new TextWriter();
        this.appendFields(buffer, FieldFilter.ALL);
        return buffer.toString();
    }
}
