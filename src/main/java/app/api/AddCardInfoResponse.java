/*
 * Holds a list of AddCardInfo messages and moves it between the wire form, through readField and
 * writeTo, and a masked text form for logs, through appendFields and toString. Field 2 repeats:
 * each readField call appends one element, and writeTo emits one field-2 message per element in
 * list order after writing the id 648 under tag 1.
 */
package app.api;

import app.ui.ExpandableViewBase;
import app.logging2.LogMasking;
import strings.StringUtil;
import encoding.AnimatedViewHolder;
import proto.Message2;
import proto.ProtoReader;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import text.TextWriter;
import fields.TextFieldWriter;

public final class AddCardInfoResponse implements Message2 {
    /**
     * Stays null until the first field 2 is read; a null list writes no fields and is not an
     * error.
     */
    public ArrayList addCardInfos;

    @Override
    public int getId() {
        return 648;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int i) {
        // Any field number other than 2 returns false, leaving that field to the caller.
        if (i != 2) {
            return false;
        }
        if (this.addCardInfos == null) {
            this.addCardInfos = new ArrayList();
        }
        this.addCardInfos.add((AddCardInfo) protoReader.readMessage(expandableViewBase));
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        // Only a null class or this exact class is accepted; any other class throws, because
        // nothing above this class can be written instead.
        if (cls == null || cls.equals(AddCardInfoResponse.class)) {
            animatedViewHolder.writeTag(1, 648);
            // Inside this branch cls is null or this class, so the condition holds and the list is
            // written whenever the tag is.
            if (!((cls == null || cls.equals(AddCardInfoResponse.class)) ? false : true)) {
                ArrayList arrayList = this.addCardInfos;
                if (arrayList != null) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // The element class is passed as null here even when z is set.
                        animatedViewHolder.writeMessage(2, z, (Class) null, (AddCardInfo) it.next());
                    }
                }
            }
        } else {
            throw new RuntimeException(StringUtil.concat(String.valueOf(AddCardInfoResponse.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("AddCardInfoResponse{");
        // An empty filter prints only the name followed by "..}" and skips every field.
        if (fieldFilter.isEmpty()) {
            textWriter.write("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).writeListField("addCardInfos", LogMasking.hideMessageList(this.addCardInfos), 2);
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.ALL);
        return textWriter.toString();
    }
}
