package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/**
 * Message id 3065: the payment accounts that cards can be added to (field 2, repeated), as the
 * server answers an AddPaymentAccountInfoRequest. Unset fields are not written.
 */
public final class AddPaymentAccountInfoResponse implements Message2 {
    public ArrayList<ApiAddPaymentAccountInfo> accountInfos;

    @Override
    public int getId() {
        return 3065;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        if (field != 2) {
            return false;
        }
        if (this.accountInfos == null) {
            this.accountInfos = new ArrayList<>();
        }
        this.accountInfos.add((ApiAddPaymentAccountInfo) reader.readMessage(registry));
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(AddPaymentAccountInfoResponse.class)) {
            throw new RuntimeException(AddPaymentAccountInfoResponse.class + " does not extends " + cls);
        }
        out.writeInt(1, 3065);
        if (this.accountInfos != null) {
            for (ApiAddPaymentAccountInfo item : this.accountInfos) {
                out.writeMessage(2, withTypes, withTypes ? ApiAddPaymentAccountInfo.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("AddPaymentAccountInfoResponse{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "accountInfos", LogMasking.hideMessageList(this.accountInfos));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
