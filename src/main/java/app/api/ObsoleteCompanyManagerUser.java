/*
 * Extends User with a companyManagerId under tag 2 and its own message id 229. readField handles
 * tag 2 and hands every other tag to User, whose fields use tags 20 to 27, so the two sets never
 * collide. write and writeFields chain to User so the inherited fields come first. describe nests
 * User's text inside its own.
 */
package app.api;

import java.io.IOException;

import app.ui.ExpandableViewBase;
import proto.Message2;
import proto.ProtoReader;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import io.FieldSelection;
import app.logging2.LogMasking;
import app.model.EntityId;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class ObsoleteCompanyManagerUser extends User {
    public EntityId companyManagerId;

    @Override
    public int getId() {
        return 229;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(ProtoReader r, ExpandableViewBase env, int tag) throws IOException {
        switch (tag) {
            case 2:
                this.companyManagerId = (EntityId) r.readMessage(env);
                return true;
        }
        return super.readField(r, env, tag);
    }

    @Override
    public void write(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        // A limit naming another class falls back to User.write, which throws unless the limit is
        // User.class. With User.class it writes id 163, and its writeFields call dispatches back
        // here, where limit stays User.class. As a result only User's fields are written and
        // companyManagerId is left out.
        if (limit != null && !limit.equals(ObsoleteCompanyManagerUser.class)) {
            super.write(w, ng, limit);
            return;
        }
        w.writeInt(1, 229);
        writeFields(w, ng, limit);
    }

    @Override
    public void writeFields(AnimatedViewHolder w, boolean ng, Class limit) throws IOException {
        if (limit != null && limit.equals(ObsoleteCompanyManagerUser.class)) {
            limit = null;
        }
        super.writeFields(w, ng, limit);
        if (limit == null) {
            if (this.companyManagerId != null) {
                w.writeMessage(2, ng, ng ? EntityId.class : null, this.companyManagerId);
            }
        }
    }

    @Override
    public void describe(TextWriter w, FieldFilter filter) {
        w.append("ObsoleteCompanyManagerUser{");
        if (filter.isFolded()) {
            w.append("..}");
            return;
        }
        super.describe(w, filter);
        w.append(", ");
        Message2 maskRecord = LogMasking.maskRecord(this.companyManagerId, 1);
        FieldSelection selection = filter.forField(2);
        // The field is skipped when excluded, and a null value is shown as null only when the
        // selection includes nulls; a folded selection shows {..}.
        if (!selection.isExcluded() && ((maskRecord != null) || selection.includesNulls())) {
            w.builder.append("companyManagerId");
            w.append("=");
            if (maskRecord == null) {
                w.append("null");
            } else if (selection.isFolded()) {
                w.append("{..}");
            } else {
                OptionalFieldWriter.appendMessage(maskRecord, selection, w);
            }
        }
        w.append("}");
    }

    @Override
    public String toString() {
        TextWriter w = new TextWriter();
        describe(w, FieldFilter.DEFAULT);
        return w.toString();
    }
}
