/*
 * Coupon record with identifiers, timestamps, bonus amounts, usage limits and a status, which it
 * renders as masked text, decodes field by field and encodes with type id 270. Seven fields are
 * required: couponId, companyId, createdAt, usagesLimited, usagesCounter, newCustomerOnly and
 * status. isComplete checks them, and writeFields throws RequiredFieldException naming the first
 * missing one in field-number order. Primitive fields default to zero and are written only when
 * non-zero. writeTo accepts only a null or BaseCoupon target and then calls writeFields.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import format.OptionalFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import proto.Message;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import strings.StringUtil;
import text.TextWriter;

public class BaseCoupon implements Message {
    /**
     * Repeated field 12; null until the first bonus is read, and each occurrence appends one
     * Amount.
     */
    public ArrayList<Amount> cashBonuses;
    public app.model.EntityId companyId;
    public app.model.EntityId couponId;
    public Long createdAt;
    /**
     * discountBonus, expiresAt and usagesLimit are primitives defaulting to 0, and writeFields
     * omits a 0 value, so an explicit zero and an unset field look the same on the wire.
     */
    public double discountBonus;
    public long expiresAt;
    public Amount discountLimit;
    public Boolean newCustomerOnly;
    public Amount obsoleteCashBonus;
    /**
     * Required; readField maps wire codes 1 to 4 onto this enum and stores null for any other
     * code.
     */
    public TripCreditStatus status;
    public Boolean usagesLimited;
    public int usagesLimit;
    /**
     * Required; boxed like the other required scalars so null can mean unset.
     */
    public Integer usagesCounter;


    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("BaseCoupon{");
        // A collapsed filter yields just 'BaseCoupon{..}'.
        if (!fieldFilter.isCollapsed()) {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
            Message2 maskedCouponId = LogMasking.maskRecord(this.couponId, 1);
            // The '*' suffix appears on exactly the seven labels that isComplete requires.
            textFieldWriter.appendMessage(1, "couponId*", maskedCouponId);
            Message2 maskedCompanyId = LogMasking.maskRecord(this.companyId, 1);
            textFieldWriter.appendMessage(2, "companyId*", maskedCompanyId);
            textFieldWriter.appendValue("createdAt*", 3, LogMasking.maskValue(1, this.createdAt));
            // Amounts are passed through hideMessage while ids go through maskRecord, so each kind
            // follows its own masking in logs.
            Message2 hiddenCashBonus = LogMasking.hideMessage(this.obsoleteCashBonus);
            textFieldWriter.appendMessage(4, "obsoleteCashBonus", hiddenCashBonus);
            textFieldWriter.appendValue("discountBonus", 5, LogMasking.maskValue(1, Double.valueOf(this.discountBonus)));
            textFieldWriter.appendValue("expiresAt", 6, LogMasking.maskValue(1, Long.valueOf(this.expiresAt)));
            textFieldWriter.appendValue("usagesLimited*", 7, LogMasking.maskValue(1, this.usagesLimited));
            // usagesLimit is the one field formatted through OptionalFieldWriter as a primitive
            // int rather than through maskValue.
            OptionalFieldWriter.appendInt(this.usagesLimit, 1, textFieldWriter, 8, "usagesLimit");
            textFieldWriter.appendValue("usagesCounter*", 9, LogMasking.maskValue(1, this.usagesCounter));
            textFieldWriter.appendValue("newCustomerOnly*", 10, LogMasking.maskValue(1, this.newCustomerOnly));
            textFieldWriter.appendValue("status*", 11, LogMasking.maskValue(1, this.status));
            textFieldWriter.appendMessageList("cashBonuses", LogMasking.hideMessageList(this.cashBonuses), 12);
            Message2 hiddenDiscountLimit = LogMasking.hideMessage(this.discountLimit);
            textFieldWriter.appendMessage(13, "discountLimit", hiddenDiscountLimit);
            textWriter.append("}");
        } else {
            textWriter.append("..}");
        }
    }

    public int getId() {
        return 270;
    }

    public boolean isComplete() {
        // False as soon as any of the seven required references is null; primitives, the optional
        // amounts and the bonus list play no part.
        return (this.couponId == null || this.companyId == null || this.createdAt == null || this.usagesLimited == null || this.usagesCounter == null || this.newCustomerOnly == null || this.status == null) ? false : true;
    }

    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int fieldNumber) throws IOException {
        TripCreditStatus tripCreditStatus;
        // Recognises field numbers 1 to 13 and returns true for them; any other number returns
        // false without reading, leaving that field to the caller.
        if (fieldNumber == 1) {
            // Nested messages are cast to their declared type, so a reader returning another type
            // throws ClassCastException here.
            this.couponId = (EntityId) protoReader.readMessage(expandableViewBase);
        } else if (fieldNumber == 2) {
            this.companyId = (EntityId) protoReader.readMessage(expandableViewBase);
        } else if (fieldNumber == 3) {
            this.createdAt = protoReader.readLong();
        } else if (fieldNumber == 4) {
            this.obsoleteCashBonus = (Amount) protoReader.readMessage(expandableViewBase);
        } else if (fieldNumber == 5) {
            this.discountBonus = protoReader.readDouble();
        } else if (fieldNumber == 6) {
            this.expiresAt = protoReader.readLong();
        } else if (fieldNumber == 11) {
            // Codes map 1 ACTIVE, 2 USED, 3 EXPIRED, 4 CANCELLED; reading 5, for example, stores
            // null, and isComplete then returns false.
            int statusValue = protoReader.readInt();
            if (statusValue == 1) {
                tripCreditStatus = TripCreditStatus.ACTIVE;
            } else if (statusValue == 2) {
                tripCreditStatus = TripCreditStatus.USED;
            } else if (statusValue == 3) {
                tripCreditStatus = TripCreditStatus.EXPIRED;
            } else {
                tripCreditStatus = statusValue != 4 ? null : TripCreditStatus.CANCELLED;
            }
            this.status = tripCreditStatus;
        } else if (fieldNumber == 12) {
            // Created lazily so a coupon without bonuses keeps a null list rather than an empty
            // one.
            if (this.cashBonuses == null) {
                this.cashBonuses = new ArrayList<>();
            }
            this.cashBonuses.add((Amount) protoReader.readMessage(expandableViewBase));
        } else if (fieldNumber == 13) {
            this.discountLimit = (Amount) protoReader.readMessage(expandableViewBase);
        } else {
            // Fields 7 to 10 fall past the if-chain to this switch; default covers every number
            // outside 1 to 13.
            switch (fieldNumber) {
                case 7:
                    this.usagesLimited = protoReader.readBoolean();
                    break;
                case 8:
                    this.usagesLimit = protoReader.readInt();
                    break;
                case 9:
                    this.usagesCounter = Integer.valueOf(protoReader.readInt());
                    break;
                case 10:
                    this.newCustomerOnly = protoReader.readBoolean();
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    public void writeFields(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        ArrayList<Amount> arrayList;
        // Stays null unless withType is set; the later message fields compute the same choice
        // inline.
        Class<?> typeClass = null;
        // A subclass type means its own fields are written instead of these
        Class<?> fieldsClass = (cls != null && cls.equals(BaseCoupon.class)) ? null : cls;
        // Required fields are checked as they are written, in field-number order, so a missing one
        // throws after earlier fields are already out; a coupon lacking createdAt, for example,
        // has fields 1 and 2 written before RequiredFieldException names createdAt.
        if (fieldsClass == null) {
            EntityId entityId = this.couponId;
            if (entityId != null) {
                if (withType) {
                    typeClass = EntityId.class;
                }
                animatedViewHolder.writeMessage(1, withType, typeClass, entityId);
                EntityId companyEntityId = this.companyId;
                if (companyEntityId != null) {
                    animatedViewHolder.writeMessage(2, withType, withType ? EntityId.class : null, companyEntityId);
                    Long createdAtValue = this.createdAt;
                    if (createdAtValue != null) {
                        animatedViewHolder.writeLong(3, createdAtValue);
                        Amount amount = this.obsoleteCashBonus;
                        // Optional: a null obsoleteCashBonus is skipped without error.
                        if (amount != null) {
                            animatedViewHolder.writeMessage(4, withType, withType ? Amount.class : null, amount);
                        }
                        double discount = this.discountBonus;
                        // A zero discount or expiry counts as absent and is not written.
                        if (discount != 0.0d) {
                            animatedViewHolder.writeDouble(5, discount);
                        }
                        long expires = this.expiresAt;
                        if (expires != 0) {
                            animatedViewHolder.writeLong(6, expires);
                        }
                        Boolean limited = this.usagesLimited;
                        if (limited != null) {
                            animatedViewHolder.writeBoolean(7, limited);
                            // Field 8 is only reached once field 7 is present, because it sits
                            // inside the usagesLimited check.
                            int limit = this.usagesLimit;
                            if (limit != 0) {
                                animatedViewHolder.writeInt(8, limit);
                            }
                            Integer num = this.usagesCounter;
                            if (num != null) {
                                animatedViewHolder.writeInt(9, num);
                                Boolean newCustomer = this.newCustomerOnly;
                                if (newCustomer != null) {
                                    animatedViewHolder.writeBoolean(10, newCustomer);
                                    TripCreditStatus tripCreditStatus = this.status;
                                    if (tripCreditStatus != null) {
                                        // The enum's numeric value is written, the same kind of
                                        // code readField maps back to a constant.
                                        animatedViewHolder.writeEnum(11, tripCreditStatus.value);
                                        arrayList = this.cashBonuses;
                                        if (arrayList != null) {
                                            // Each bonus is written as a separate field 12
                                            // occurrence, matching the one-element-per-read
                                            // decoding.
                                            Iterator<Amount> it = arrayList.iterator();
                                            while (it.hasNext()) {
                                                Amount next = it.next();
                                                Class<Amount> bonusClass = withType ? Amount.class : null;
                                                animatedViewHolder.writeMessage(12, withType, bonusClass, next);
                                            }
                                        }
                                        Amount limitAmount = this.discountLimit;
                                        if (limitAmount != null) {
                                            Class<Amount> limitClass = withType ? Amount.class : null;
                                            animatedViewHolder.writeMessage(13, withType, limitClass, limitAmount);
                                            return;
                                        }
                                        // Reaching here means all seven required fields were
                                        // written.
                                        return;
                                    }
                                    throw new RequiredFieldException("BaseCoupon", "status");
                                }
                                throw new RequiredFieldException("BaseCoupon", "newCustomerOnly");
                            }
                            throw new RequiredFieldException("BaseCoupon", "usagesCounter");
                        }
                        throw new RequiredFieldException("BaseCoupon", "usagesLimited");
                    }
                    throw new RequiredFieldException("BaseCoupon", "createdAt");
                }
                throw new RequiredFieldException("BaseCoupon", "companyId");
            }
            throw new RequiredFieldException("BaseCoupon", "couponId");
        }
    }

    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        // Only a null or BaseCoupon target is accepted; the id is written as the literal 270
        // rather than through getId, so a subclass overriding getId still emits 270 from this
        // method.
        if (cls == null || cls.equals(BaseCoupon.class)) {
            animatedViewHolder.writeInt(1, 270);
            // cls is passed unchanged; writeFields itself turns a BaseCoupon target into null.
            writeFields(animatedViewHolder, withType, cls);
            return;
        }
        // getClass() names the runtime class, so for a subclass instance the message shows that
        // subclass rather than BaseCoupon.
        throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }

    public String toString() {
        // Uses the default filter, so toString output goes through the same masking as any
        // appendFields call.
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
