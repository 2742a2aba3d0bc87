/*
 * Carries a request to top up a wallet from a payment account by a sum of money, plus an optional
 * opaque byte payload, and converts it to and from a tagged binary form and a masked text form.
 * Three references are required: serializeFields throws on the first missing one in field order,
 * and isInitialized reports whether all three are set. serialize rejects any exclude class other
 * than this one, writes the type id as field 1, then writes fields 2, 3, 4 and 100. readField
 * fills one field per call and returns false for unknown numbers so the caller can deal with them.
 */
package app.api;

import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import app.logging2.LogMasking;
import app.model.EntityId;
import proto.Message2;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import app.ui.ExpandableViewBase;

public class ApiWalletTopUpRequest implements Message2 {

    public ApiMoney money;
    public byte[] requestData;
    public EntityId paymentAccountId;
    public EntityId walletId;

    public ApiWalletTopUpRequest(EntityId walletId, EntityId paymentAccountId, ApiMoney money) {
        this.walletId = walletId;
        this.paymentAccountId = paymentAccountId;
        this.money = money;
    }

    public ApiWalletTopUpRequest() {
    }

    /**
     * Copies references only, so the new request shares the same EntityId, ApiMoney and byte array
     * objects as value; a change made to the array through either request is seen by both.
     */
    public ApiWalletTopUpRequest(ApiWalletTopUpRequest value) {
        this.walletId = value.walletId;
        this.paymentAccountId = value.paymentAccountId;
        this.money = value.money;
        this.requestData = value.requestData;
    }

    public void serializeFields(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        // Targeting this class itself means "write everything"
        if (exclude == null || exclude.equals(ApiWalletTopUpRequest.class)) {
            // Checks run in write order, so with walletId set and paymentAccountId null, field 2
            // has already been written when the exception is raised, as has the type id from
            // serialize.
            if (walletId == null) {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "walletId");
            }
            protoWriter.writeMessage(2, isRoot, isRoot ? EntityId.class : null, walletId);
            if (paymentAccountId == null) {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "paymentAccountId");
            }
            protoWriter.writeMessage(3, isRoot, isRoot ? EntityId.class : null, paymentAccountId);
            if (money == null) {
                throw new RequiredFieldException("ApiWalletTopUpRequest", "money");
            }
            protoWriter.writeMessage(4, isRoot, isRoot ? ApiMoney.class : null, money);
            // requestData is the only optional field; a null array is skipped, while an empty
            // array is still passed to writeBytes as field 100.
            if (requestData != null) {
                protoWriter.writeBytes(100, requestData);
            }
        }
    }

    @Override
    public int getId() {
        return 1118;
    }

    @Override
    public boolean isInitialized() {
        return walletId != null && paymentAccountId != null && money != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase context, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                walletId = (EntityId) protoReader.readMessage(context);
                return true;
            case 3:
                paymentAccountId = (EntityId) protoReader.readMessage(context);
                return true;
            case 4:
                money = (ApiMoney) protoReader.readMessage(context);
                return true;
            case 100:
                requestData = protoReader.readBytes();
                return true;
            default:
                // Unknown numbers return false without reading anything here, leaving that value
                // to the reader's caller.
                return false;
        }
    }

    @Override
    public void serialize(AnimatedViewHolder protoWriter, boolean isRoot, Class exclude) throws IOException {
        if (exclude != null && !exclude.equals(ApiWalletTopUpRequest.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(exclude)));
        }
        protoWriter.writeInt(1, getId());
        serializeFields(protoWriter, isRoot, exclude);
    }

    @Override
    public void appendTo(TextWriter output, FieldFilter fieldPolicy) {
        output.append("ApiWalletTopUpRequest{");
        if (fieldPolicy.isCollapsed()) {
            output.append("..}");
            return;
        }
        TextFieldWriter builder = new TextFieldWriter(output, fieldPolicy);
        // Names ending in * mark the three required fields in the text form.
        builder.appendMessage(2, "walletId*", LogMasking.maskId(walletId, 1));
        builder.appendMessage(3, "paymentAccountId*", LogMasking.maskId(paymentAccountId, 1));
        builder.appendMessage(4, "money*", LogMasking.maskMessage(money));
        builder.appendValue("requestData", 100, LogMasking.maskValue(1, requestData));
        output.append("}");
    }

    @Override
    public String toString() {
        TextWriter output = new TextWriter();
        appendTo(output, FieldFilter.DEFAULT);
        return output.toString();
    }
}
