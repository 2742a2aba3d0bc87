/*
 * Message type 7 holding two required int64 timestamps: pingTime on field 2 and time on field 3.
 * isInitialized and writeTo both check them. Text output prints each through LogMasking level 1.
 */
package app.model;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import text.TextWriter;

import java.io.IOException;

public final class Pong implements Message2 {
    public Long pingTime;
    public Long time;

    @Override // proto.Message2
    public int getId() {
        return 7;
    }

    @Override // proto.Message2
    public boolean isInitialized() {
        return this.pingTime != null && this.time != null;
    }

    /**
     * Field 2 fills pingTime and field 3 fills time; any other number returns false without
     * reading.
     */
    @Override // proto.Message2
    public boolean parseField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) throws ProtoReadException {
        if (i == 2) {
            this.pingTime = protoReader.readInt64();
        } else if (i != 3) {
            return false;
        } else {
            this.time = protoReader.readInt64();
        }
        return true;
    }

    @Override // proto.Message2
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // A cls other than null or Pong throws, because there is no base type to delegate to.
        if (cls == null || cls.equals(Pong.class)) {
            animatedViewHolder.writeTypeId(1, 7);
            if (cls != null && cls.equals(Pong.class)) {
                cls = null;
            }
            if (cls == null) {
                // Fields are written in number order and checked as they go. If both are null, the
                // exception names pingTime. If only time is null, field 2 is already written when
                // the exception for time is thrown.
                Long l = this.pingTime;
                if (l != null) {
                    animatedViewHolder.writeInt64(2, l);
                    Long l2 = this.time;
                    if (l2 != null) {
                        animatedViewHolder.writeInt64(3, l2);
                        return;
                    }
                    throw new RequiredFieldException("Pong", "time");
                }
                throw new RequiredFieldException("Pong", "pingTime");
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(Pong.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override // proto.Message2
    public void appendTo(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("Pong{");
        if (fieldFilter.isAbridged()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Each value goes through LogMasking.maskValue before TextFieldWriter applies the filter
        // for its field number.
        textFieldWriter.appendValue("pingTime*", 2, LogMasking.maskValue(1, this.pingTime));
        textFieldWriter.appendValue("time*", 3, LogMasking.maskValue(1, this.time));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendTo(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
