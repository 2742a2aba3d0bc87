/*
 * Holds the data for adding a payment account: a gateway id, a display name, a gateway enum, an
 * optional client key and a sandbox flag. It converts that data to and from a tagged binary form
 * and a masked text form. writeTo emits message id 1116 as field 1 and then hands off to
 * writeFields for fields 2 to 6, while readField is called once per incoming field number and
 * fills the matching public field. isInitialized reports whether the four required fields are set,
 * and writeFields throws RequiredFieldException for the first one it finds missing.
 */
package app.api;

import encoding.AnimatedViewHolder;
import io.FieldFilter;
import fields.TextFieldWriter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public class ApiAddPaymentAccountInfo implements Message2 {
    /**
     * Boxed so that a flag that was never read stays null and can be told apart from false; it is
     * required when writing.
     */
    public Boolean sandbox;
    public String name;
    public PaymentGateway paymentGateway;
    /**
     * The only field that writeFields skips without error when it is null.
     */
    public String clientKey;
    public EntityId paymentGatewayId;

    /**
     * Writes fields 2 to 6 in ascending order when cls is null or names this class; any other cls
     * leaves c non-null and nothing is written. Each required field is checked just before it is
     * written, so a null later field throws after earlier fields have already gone to output. For
     * example, with name null, field 2 is written and then RequiredFieldException for name is
     * thrown. includeType also decides whether EntityId.class is passed as the nested type.
     */
    public void writeFields(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        Class c = null;
        if (cls == null || !cls.equals(ApiAddPaymentAccountInfo.class)) {
            c = cls;
        }
        if (c == null) {
            EntityId entityId2 = this.paymentGatewayId;
            if (entityId2 != null) {
                output.writeMessage(2, includeType, includeType ? EntityId.class : null, entityId2);
                String str = this.name;
                if (str != null) {
                    output.writeString(3, str);
                    PaymentGateway paymentGateway2 = this.paymentGateway;
                    if (paymentGateway2 != null) {
                        output.writeEnum(4, paymentGateway2.code);
                        String str2 = this.clientKey;
                        if (str2 != null) {
                            output.writeString(5, str2);
                        }
                        Boolean bool = this.sandbox;
                        if (bool != null) {
                            output.writeBoolean(6, bool.booleanValue());
                            return;
                        }
                        throw new RequiredFieldException("ApiAddPaymentAccountInfo", "sandbox");
                    }
                    throw new RequiredFieldException("ApiAddPaymentAccountInfo", "paymentGateway");
                }
                throw new RequiredFieldException("ApiAddPaymentAccountInfo", "name");
            }
            throw new RequiredFieldException("ApiAddPaymentAccountInfo", "paymentGatewayId");
        }
    }

    @Override // proto.Message2
    public int getId() {
        return 1116;
    }

    /**
     * Matches the checks writeFields makes: clientKey is the only field that may be null for the
     * message to count as complete.
     */
    @Override // proto.Message2
    public boolean isInitialized() {
        return this.paymentGatewayId != null && this.name != null && this.paymentGateway != null && this.sandbox != null;
    }

    /**
     * Returns true for field numbers 2 to 6 and false for any other, leaving unknown fields to the
     * caller; a repeated field number overwrites the earlier value.
     */
    @Override // proto.Message2
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int fieldNumber) throws IOException {
        PaymentGateway gateway;
        switch (fieldNumber) {
            case 2:
                this.paymentGatewayId = (EntityId) reader.readMessage(registry);
                break;
            case 3:
                this.name = reader.readString();
                break;
            case 4:
                // Wire codes are mapped to PaymentGateway constants by explicit comparison. Codes
                // 3 and 10, negative codes and anything above 20 give null, which leaves
                // isInitialized false. For example, code 11 fails every test up to code != 11 and
                // lands in its else branch, yielding BEPAID.
                int code = reader.readInt();
                if (code == 0) {
                    gateway = PaymentGateway.PAY_GATE;
                } else if (code == 1) {
                    gateway = PaymentGateway.BRAINTREE;
                } else if (code == 2) {
                    gateway = PaymentGateway.STRIPE;
                } else if (code == 4) {
                    gateway = PaymentGateway.PAYU;
                } else if (code == 5) {
                    gateway = PaymentGateway.PAYURU;
                } else if (code == 6) {
                    gateway = PaymentGateway.HYPERPAY;
                } else if (code == 7) {
                    gateway = PaymentGateway.MERCADO_PAGO;
                } else if (code == 8) {
                    gateway = PaymentGateway.OBSOLETE_PAYFORT_START;
                } else if (code == 9) {
                    gateway = PaymentGateway.CHECKOUT_COM;
                } else {
                    if (code != 11) {
                        if (code == 12) {
                            gateway = PaymentGateway.FLOCASH;
                        } else if (code == 13) {
                            gateway = PaymentGateway.WHOOSH;
                        } else if (code == 14) {
                            gateway = PaymentGateway.MOCK;
                        } else if (code == 15) {
                            gateway = PaymentGateway.CREDIMAX;
                        } else if (code == 16) {
                            gateway = PaymentGateway.SMPAY;
                        } else if (code == 17) {
                            gateway = PaymentGateway.FIRST_ATLANTIC_COMMERCE;
                        } else if (code == 18) {
                            gateway = PaymentGateway.OMANNET;
                        } else if (code == 19) {
                            gateway = PaymentGateway.ZOOZ;
                        } else if (code == 20) {
                            gateway = PaymentGateway.SMART_PAY;
                        } else {
                            gateway = null;
                        }
                    } else {
                        gateway = PaymentGateway.BEPAID;
                    }
                }
                this.paymentGateway = gateway;
                break;
            case 5:
                this.clientKey = reader.readString();
                break;
            case 6:
                this.sandbox = Boolean.valueOf(reader.readBoolean());
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Only a null cls or this exact class is accepted, and anything else throws. The id 1116 goes
     * out as field 1, ahead of the data fields numbered from 2.
     */
    @Override // proto.Message2
    public void writeTo(AnimatedViewHolder output, boolean includeType, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiAddPaymentAccountInfo.class)) {
            output.writeInt(1, 1116);
            writeFields(output, includeType, cls);
            return;
        }
        throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }

    /**
     * Builds a one-line text view of the form ApiAddPaymentAccountInfo{...}, and an exhausted
     * filter prints only the .. marker. Names ending in * are exactly the fields isInitialized
     * requires. Each value goes through LogMasking first, with clientKey passed level 3 where the
     * others pass 1.
     */
    @Override // proto.Message2
    public void appendFields(TextWriter b, FieldFilter filter) {
        b.append("ApiAddPaymentAccountInfo{");
        if (filter.isExhausted()) {
            b.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(b, filter);
        w.appendObject(2, "paymentGatewayId*", LogMasking.maskRecord(this.paymentGatewayId, 1));
        w.appendText(3, "name*", LogMasking.maskText(1, this.name));
        w.appendValue("paymentGateway*", 4, LogMasking.maskValue(1, this.paymentGateway));
        w.appendText(5, "clientKey", LogMasking.maskText(3, this.clientKey));
        w.appendValue("sandbox*", 6, LogMasking.maskValue(1, this.sandbox));
        b.append("}");
    }

    /**
     * Renders through appendFields with FieldFilter.NONE, so toString text carries the same
     * masking as appendFields output.
     */
    @Override
    public String toString() {
        TextWriter b = new TextWriter();
        appendFields(b, FieldFilter.NONE);
        return b.toString();
    }
}
