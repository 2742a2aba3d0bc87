/*
 * Response message 246 describes a region. It holds a required RegionInfo in field 16, an
 * outOfArea flag, a repeated list of CompanyServiceInfo entries, lists of included and excluded
 * RegionRef entries, and an optional ApplePayInfo. readField collects repeated fields in lists it
 * creates on first use and replaces single fields each time they arrive. writeTo writes all fields
 * and throws RequiredFieldException when info is missing. appendFields renders every field through
 * LogMasking for toString.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import strings.StringUtil;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import fields.TextFieldWriter;
import text.TextWriter;
import format.OptionalFieldWriter;

public final class RegionInfoResponse implements Message2 {
    public static final int MESSAGE_ID = 246;

    /**
     * The repeated fields are raw ArrayLists that stay null until their first entry is read; null
     * and empty both write nothing.
     */
    public ArrayList companyServiceInfos;
    public RegionInfo info;
    /**
     * False unless field 17 carried true; only true is written back.
     */
    public boolean outOfArea;
    public ApplePayInfo applePayInfo;
    public ArrayList includeRegion;
    public ArrayList excludeRegion;

    /** The region's settings: its required info. */
    public RegionInfo getSettings() {
        return this.info;
    }

    @Override
    public boolean isInitialized() {
        return this.info != null;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase expandableViewBase, int field) throws ProtoReadException {
        switch (field) {
            case 15:
                // Every field-15 occurrence adds one CompanyServiceInfo, kept in wire order.
                if (this.companyServiceInfos == null) {
                    this.companyServiceInfos = new ArrayList();
                }
                this.companyServiceInfos.add((CompanyServiceInfo) reader.readMessage(expandableViewBase));
                break;
            case 16:
                // A second field 16 replaces the first RegionInfo.
                this.info = (RegionInfo) reader.readMessage(expandableViewBase);
                break;
            case 17:
                this.outOfArea = reader.readBool();
                break;
            case 18:
                // includeRegion (field 18) and excludeRegion (field 19) each collect RegionRef
                // entries in the order they are read.
                if (this.includeRegion == null) {
                    this.includeRegion = new ArrayList();
                }
                this.includeRegion.add((RegionRef) reader.readMessage(expandableViewBase));
                break;
            case 19:
                if (this.excludeRegion == null) {
                    this.excludeRegion = new ArrayList();
                }
                this.excludeRegion.add((RegionRef) reader.readMessage(expandableViewBase));
                break;
            case 20:
                this.applePayInfo = (ApplePayInfo) reader.readMessage(expandableViewBase);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return MESSAGE_ID;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(RegionInfoResponse.class)) {
            animatedViewHolder.writeMessageId(1, MESSAGE_ID);
            if (cls == null || cls.equals(RegionInfoResponse.class)) {
                cls = null;
            }
            if (cls == null) {
                Iterator it;
                // companyServiceInfos is written before info is checked, so when info is null
                // these entries have already reached the writer by the time the exception is
                // thrown.
                if (this.companyServiceInfos != null) {
                    Iterator it2 = this.companyServiceInfos.iterator();
                    while (it2.hasNext()) {
                        animatedViewHolder.writeMessage(15, z, z ? CompanyServiceInfo.class : null, (CompanyServiceInfo) it2.next());
                    }
                }
                // Output order is always 15, 16, 17, 18, 19, 20, whatever order the fields were
                // read in.
                if (this.info != null) {
                    animatedViewHolder.writeMessage(16, z, z ? RegionInfo.class : null, this.info);
                    if (this.outOfArea) {
                        animatedViewHolder.writeBool(17, this.outOfArea);
                    }
                    if (this.includeRegion != null) {
                        it = this.includeRegion.iterator();
                        while (it.hasNext()) {
                            animatedViewHolder.writeMessage(18, z, z ? RegionRef.class : null, (RegionRef) it.next());
                        }
                    }
                    if (this.excludeRegion != null) {
                        Iterator it3 = this.excludeRegion.iterator();
                        while (it3.hasNext()) {
                            animatedViewHolder.writeMessage(19, z, z ? RegionRef.class : null, (RegionRef) it3.next());
                        }
                    }
                    if (this.applePayInfo != null) {
                        animatedViewHolder.writeMessage(20, z, z ? ApplePayInfo.class : null, this.applePayInfo);
                        return;
                    }
                    return;
                }
                // Reached only when info is null.
                throw new RequiredFieldException("RegionInfoResponse", "info");
            }
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(RegionInfoResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.write("RegionInfoResponse{");
        if (fieldFilter.isFiltered()) {
            textWriter.write("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        // Repeated fields pass their field number last to writeRepeatedField, and single fields
        // pass it first to writeField; the asterisk on info marks the one required field.
        textFieldWriter.writeRepeatedField("companyServiceInfos", LogMasking.hideMessageList(this.companyServiceInfos), 15);
        textFieldWriter.writeField(16, "info*", LogMasking.hideMessage(this.info));
        OptionalFieldWriter.writeOptional(this.outOfArea, 1, textFieldWriter, 17, "outOfArea");
        textFieldWriter.writeRepeatedField("includeRegion", LogMasking.hideMessageList(this.includeRegion), 18);
        textFieldWriter.writeRepeatedField("excludeRegion", LogMasking.hideMessageList(this.excludeRegion), 19);
        textFieldWriter.writeField(20, "applePayInfo", LogMasking.hideMessage(this.applePayInfo));
        textWriter.write("}");
    }

    @Override
    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
