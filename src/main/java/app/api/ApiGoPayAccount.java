/*
 * Payment-account message subtype with no fields of its own, identified by type id 1358. Its text
 * form wraps the parent's fields in its own label, and its binary form writes the id and then lets
 * the parent's writeFields emit the inherited fields. writeTo keeps a null or own-class target for
 * itself and hands any other target class to the parent's writeTo.
 */
package app.api;

import io.FieldFilter;
import java.io.IOException;
import proto.Message;
import encoding.AnimatedViewHolder;
import text.TextWriter;

public final class ApiGoPayAccount extends ApiPaymentAccount {
    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("ApiGoPayAccount{");
        // A collapsed filter prints only 'ApiGoPayAccount{..}' and never reaches the parent's
        // fields.
        if (!fieldFilter.isCollapsed()) {
            super.appendFields(textWriter, fieldFilter);
            textWriter.append("}");
            return;
        }
        textWriter.append("..}");
    }

    @Override
    public int getId() {
        return 1358;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(ApiGoPayAccount.class)) {
            animatedViewHolder.writeInt(1, getId());
            writeFields(animatedViewHolder, withType, cls);
            return;
        }
        super.writeTo(animatedViewHolder, withType, cls);
    }

    @Override
    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls != null && cls.equals(ApiGoPayAccount.class)) {
            // The own class is cleared to null so the parent receives the same target as in an
            // untargeted write.
            cls = null;
        }
        super.writeFields(animatedViewHolder, withType, cls);
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
