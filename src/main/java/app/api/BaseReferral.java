/*
 * Describes a referral: its id, code, creation time, invite limit and counter, status, two
 * optional coupons and a service space. readField fills one field for each number from 1 to 10.
 * writeTo writes the type id 268 and delegates to writeFields. appendFields renders the same
 * fields for logs, with an asterisk on each one that isInitialized requires. The class is not
 * final, and writeFields is public and writes every field unless a class other than BaseReferral
 * is requested.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import format.OptionalFieldWriter;
import text.TextWriter;
import strings.StringUtil;

public class BaseReferral implements Message2 {
    public EntityId referralId;
    public String referralCode;
    public Long createdAt;
    public Boolean invitesLimited;
    /**
     * Unlike its neighbours, this count is a primitive, so an absent field and a limit of 0 both
     * read back as 0, and 0 is never written.
     */
    public int invitesLimit;
    public Integer invitesCounter;
    public ProductStatus status;
    public Coupon couponBySharing;
    public Coupon couponForSharing;
    public EnvironmentType serviceSpace;

    @Override
    public boolean isInitialized() {
        return this.referralId != null && this.createdAt != null && this.invitesLimited != null && this.invitesCounter != null && this.status != null && this.serviceSpace != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) throws IOException {
        switch (n) {
            case 1: {
                this.referralId = (EntityId) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 2: {
                this.referralCode = protoReader.readString();
                return true;
            }
            case 3: {
                this.createdAt = protoReader.readLong();
                return true;
            }
            case 4: {
                this.invitesLimited = protoReader.readBool();
                return true;
            }
            case 5: {
                this.invitesLimit = protoReader.readInt();
                return true;
            }
            case 6: {
                this.invitesCounter = protoReader.readInt();
                return true;
            }
            case 7: {
                // Only codes 1 to 4 are recognised (1 ACTIVE, 2 USED, 3 EXPIRED, 4 CANCELLED). Any
                // other code, such as 0, leaves status null, which makes isInitialized false and
                // later makes writeFields throw.
                int n2 = protoReader.readInt();
                ProductStatus productStatus = null;
                switch (n2) {
                    case 4: {
                        productStatus = ProductStatus.CANCELLED;
                        break;
                    }
                    case 3: {
                        productStatus = ProductStatus.EXPIRED;
                        break;
                    }
                    case 2: {
                        productStatus = ProductStatus.USED;
                        break;
                    }
                    case 1: {
                        productStatus = ProductStatus.ACTIVE;
                        break;
                    }
                }
                this.status = productStatus;
                return true;
            }
            case 8: {
                this.couponBySharing = (Coupon) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 9: {
                this.couponForSharing = (Coupon) protoReader.readMessage(expandableViewBase);
                return true;
            }
            case 10: {
                // Unlike status, this enum is decoded by EnvironmentType.fromValue, and on write
                // its value field is used rather than a code field.
                this.serviceSpace = EnvironmentType.fromValue(protoReader.readInt());
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        // Writing as any class but BaseReferral is refused. The message names the runtime class,
        // which for a subclass differs from BaseReferral.
        if (class_ != null && !class_.equals(BaseReferral.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(class_)));
        }
        animatedViewHolder.writeInt(1, 268);
        this.writeFields(animatedViewHolder, bl, class_);
    }

    @Override
    public int getId() {
        return 268;
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("BaseReferral{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
        textFieldWriter.appendMessage(1, "referralId*", LogMasking.maskRecord(this.referralId, 1));
        textFieldWriter.appendString(2, "referralCode", LogMasking.maskText(1, this.referralCode));
        textFieldWriter.appendValue("createdAt*", 3, LogMasking.maskValue(1, this.createdAt));
        textFieldWriter.appendValue("invitesLimited*", 4, LogMasking.maskValue(1, this.invitesLimited));
        // invitesLimit has no null state, so it is passed as a raw int to the optional-int helper
        // instead of through LogMasking.
        OptionalFieldWriter.appendOptionalInt(this.invitesLimit, 1, textFieldWriter, 5, "invitesLimit");
        textFieldWriter.appendValue("invitesCounter*", 6, LogMasking.maskValue(1, this.invitesCounter));
        textFieldWriter.appendValue("status*", 7, LogMasking.maskValue(1, this.status));
        textFieldWriter.appendMessage(8, "couponBySharing", LogMasking.hideMessage(this.couponBySharing));
        textFieldWriter.appendMessage(9, "couponForSharing", LogMasking.hideMessage(this.couponForSharing));
        textFieldWriter.appendValue("serviceSpace*", 10, LogMasking.maskValue(1, this.serviceSpace));
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }

    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        // A request for BaseReferral or for no class writes everything; a request for any other
        // class writes nothing here.
        if ((class_ != null && class_.equals(BaseReferral.class) ? null : class_) != null) {
            return;
        }
        // Required fields are checked in field order as they are reached, so a null status throws
        // after fields 1 to 6 are already in the holder.
        if (this.referralId == null) {
            throw new RequiredFieldException("BaseReferral", "referralId");
        }
        // When bl is set, each nested message is written with its declared class; otherwise the
        // class argument is null.
        Class<EntityId> idClass = bl ? EntityId.class : null;
        animatedViewHolder.writeMessage(1, bl, idClass, this.referralId);
        if (this.referralCode != null) {
            animatedViewHolder.writeString(2, this.referralCode);
        }
        if (this.createdAt == null) {
            throw new RequiredFieldException("BaseReferral", "createdAt");
        }
        animatedViewHolder.writeLong(3, this.createdAt);
        if (this.invitesLimited == null) {
            throw new RequiredFieldException("BaseReferral", "invitesLimited");
        }
        animatedViewHolder.writeBool(4, this.invitesLimited);
        // Zero is treated as unset and skipped, matching the default a reader leaves in the
        // primitive.
        if (this.invitesLimit != 0) {
            animatedViewHolder.writeInt(5, this.invitesLimit);
        }
        if (this.invitesCounter == null) {
            throw new RequiredFieldException("BaseReferral", "invitesCounter");
        }
        animatedViewHolder.writeInt(6, this.invitesCounter);
        if (this.status == null) {
            throw new RequiredFieldException("BaseReferral", "status");
        }
        // status is written by its code and serviceSpace below by its value, mirroring how each is
        // decoded in readField.
        animatedViewHolder.writeEnum(7, this.status.code);
        if (this.couponBySharing != null) {
            // The optional coupons are written only when present and, like the id, carry their
            // declared class only when bl is set.
            animatedViewHolder.writeMessage(8, bl, bl ? Coupon.class : null, this.couponBySharing);
        }
        if (this.couponForSharing != null) {
            animatedViewHolder.writeMessage(9, bl, bl ? Coupon.class : null, this.couponForSharing);
        }
        if (this.serviceSpace == null) {
            throw new RequiredFieldException("BaseReferral", "serviceSpace");
        }
        animatedViewHolder.writeEnum(10, this.serviceSpace.value);
    }
}
