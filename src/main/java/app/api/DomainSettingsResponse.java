/*
 * Carries six optional strings, among them a redirect URL, a client id, a favicon, a title and two
 * map settings, and converts them between the tagged binary form and a masked text form. readField
 * fills them from tags 2 to 7, writeTo writes the message id under tag 1 and then each non-null
 * string, and print renders each one through LogMasking.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import strings.StringUtil;

public final class DomainSettingsResponse implements Message2 {
    public String clientId;

    public String favicon;

    public String title;

    public String redirectUrl;

    public String googleMapsApiKey;

    public String googleMapsId;

    @Override
    public int getId() {
        // Written under tag 1, before any field.
        return 999;
    }

    @Override
    public boolean hasRequiredFields() {
        // No field is required, so an instance with every field null can still be written.
        return true;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int tag) throws IOException {
        // Tag 1 is not read here; writeTo uses it for the message id.
        switch (tag) {
            case 2:
                this.redirectUrl = reader.readString();
                break;
            case 3:
                this.clientId = reader.readString();
                break;
            case 4:
                this.favicon = reader.readString();
                break;
            case 5:
                this.title = reader.readString();
                break;
            case 6:
                this.googleMapsApiKey = reader.readString();
                break;
            case 7:
                this.googleMapsId = reader.readString();
                break;
            default:
                // Unknown tags return false and leave all six fields as they were.
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder writer, boolean writeId, Class filter) throws IOException {
        Class<?> effectiveFilter = null;
        // Any filter other than null or this class throws before anything is written.
        if (filter != null && !filter.equals(DomainSettingsResponse.class))
            throw new RuntimeException(StringUtil.concat(String.valueOf(DomainSettingsResponse.class), " does not extends ", String.valueOf(filter)));
        writer.writeInt(1, getId());
        // Whatever survives the check leaves effectiveFilter null, so the block below always runs.
        if (filter == null || !filter.equals(DomainSettingsResponse.class))
            effectiveFilter = filter;
        if (effectiveFilter == null) {
            // Null fields are skipped entirely, so reading the output into a new instance leaves
            // them null; an empty string, being non-null, is written.
            if (this.redirectUrl != null)
                writer.writeString(2, this.redirectUrl);
            if (this.clientId != null)
                writer.writeString(3, this.clientId);
            if (this.favicon != null)
                writer.writeString(4, this.favicon);
            if (this.title != null)
                writer.writeString(5, this.title);
            if (this.googleMapsApiKey != null)
                writer.writeString(6, this.googleMapsApiKey);
            if (this.googleMapsId != null)
                writer.writeString(7, this.googleMapsId);
        }
    }

    @Override
    public void print(TextWriter out, FieldFilter filter) {
        out.append("DomainSettingsResponse{");
        // A truncated filter prints only DomainSettingsResponse{..}.
        if (filter.isTruncated()) {
            out.append("..}");
            return;
        }
        TextFieldWriter fields = new TextFieldWriter(out, filter);
        fields.printString(2, "redirectUrl", LogMasking.maskText(1, this.redirectUrl));
        fields.printString(3, "clientId", LogMasking.maskText(1, this.clientId));
        fields.printString(4, "favicon", LogMasking.maskText(1, this.favicon));
        fields.printString(5, "title", LogMasking.maskText(1, this.title));
        // The label here is googleMapsAPIKey, spelled differently from the field name.
        fields.printString(6, "googleMapsAPIKey", LogMasking.maskText(1, this.googleMapsApiKey));
        fields.printString(7, "googleMapsId", LogMasking.maskText(1, this.googleMapsId));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        print(out, FieldFilter.DEFAULT);
        return out.toString();
    }
}
