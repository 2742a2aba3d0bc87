/*
 * Gives a wallet top-up request its own message type 1389 and reuses all field handling of
 * ApiWalletTopUpRequest. Only the id and the msgType checks differ.
 */
package app.api;

import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import wire.ProtoWriter;

public final class ApiWalletMtnTopUpRequest extends ApiWalletTopUpRequest {
    @Override
    public final void serializeFields(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        // Turns this class into null so the parent gets the same argument as from an unfiltered
        // call.
        super.serializeFields(out, nullColl, msgType != null && msgType.equals(ApiWalletMtnTopUpRequest.class) ? null : msgType);
    }
    
    @Override
    public final int getId() { return 1389; }
    
    @Override
    public final void writeTo(ProtoWriter out, boolean nullColl, Class msgType) throws IOException {
        if (msgType != null) {
            if (!msgType.equals(ApiWalletMtnTopUpRequest.class)) {
                super.writeTo(out, nullColl, msgType);
                return;
            }
        }
        out.writeInt(1, 1389);
        serializeFields(out, nullColl, msgType);
    }
    
    @Override
    public final void appendFields(TextWriter out, FieldFilter filter) {
        // Wraps the parent's printed fields inside this class's name and braces.
        out.append("ApiWalletMtnTopUpRequest{");
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        super.appendFields(out, filter);
        out.append("}");
    }
    
    @Override
    public final String toString() {
        TextWriter sb = new TextWriter();
        appendFields(sb, FieldFilter.DEFAULT);
        return sb.toString();
    }
}
