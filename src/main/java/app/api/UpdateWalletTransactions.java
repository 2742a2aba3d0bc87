/*
 * Wallet update message naming a required wallet as field 2 and a repeated list of transaction
 * infos as field 3, encoded under type id 963. readField sets the id or appends one transaction
 * per field 3 occurrence, and isComplete checks only walletId. writeTo writes the type id, the
 * wallet id and each transaction in list order.
 */
package app.api;

import app.logging2.LogMasking;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import proto.Message;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import strings.StringUtil;
import text.TextWriter;

public final class UpdateWalletTransactions implements Message {
    /**
     * Null until the first field 3 is read; each occurrence appends one element.
     */
    public ArrayList<app.api.WalletTransactionInfo> transactions;
    /**
     * Required; a null value makes isComplete false and writeTo throw after the type id.
     */
    public app.model.EntityId walletId;

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("UpdateWalletTransactions{");
        // A collapsed filter prints only 'UpdateWalletTransactions{..}'.
        if (!fieldFilter.isCollapsed()) {
            TextFieldWriter textFieldWriter = new TextFieldWriter(textWriter, fieldFilter);
            // walletId is masked as a record and marked '*' as required; the transaction list is
            // passed through hideMessageList.
            textFieldWriter.appendMessage(2, "walletId*", LogMasking.maskRecord(this.walletId, 1));
            textFieldWriter.appendMessageList("transactions", LogMasking.hideMessageList(this.transactions), 3);
            textWriter.append("}");
        } else {
            textWriter.append("..}");
        }
    }

    @Override
    public boolean isComplete() {
        return this.walletId != null;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int fieldNumber) {
        // Only field numbers 2 and 3 are read; 1 and anything else return false.
        if (fieldNumber != 2) {
            if (fieldNumber != 3) {
                return false;
            }
            if (this.transactions == null) {
                this.transactions = new ArrayList<>();
            }
            // Each element is cast to WalletTransactionInfo, so a different message type read here
            // throws ClassCastException.
            this.transactions.add((WalletTransactionInfo) protoReader.readMessage(expandableViewBase));
        } else {
            this.walletId = (EntityId) protoReader.readMessage(expandableViewBase);
        }
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean withType, Class<?> cls) throws IOException {
        if (cls == null || cls.equals(UpdateWalletTransactions.class)) {
            animatedViewHolder.writeInt(1, getId());
            // Null or own-class targets are the only ones reaching here, so fieldsClass is always
            // null.
            Class<?> fieldsClass = (cls != null && cls.equals(UpdateWalletTransactions.class)) ? null : cls;
            if (fieldsClass == null) {
                EntityId entityId = this.walletId;
                if (entityId != null) {
                    Class<EntityId> idClass = null;
                    if (withType) {
                        idClass = EntityId.class;
                    }
                    animatedViewHolder.writeMessage(2, withType, idClass, entityId);
                    ArrayList<WalletTransactionInfo> arrayList = this.transactions;
                    // A null list writes nothing beyond the wallet id, and an empty list does the
                    // same.
                    if (arrayList != null) {
                        Iterator<WalletTransactionInfo> it = arrayList.iterator();
                        while (it.hasNext()) {
                            WalletTransactionInfo next = it.next();
                            Class<WalletTransactionInfo> transactionClass = null;
                            if (withType) {
                                transactionClass = WalletTransactionInfo.class;
                            }
                            // Each transaction becomes its own field 3 entry, with the type class
                            // passed only when withType is set.
                            animatedViewHolder.writeMessage(3, withType, transactionClass, next);
                        }
                        return;
                    }
                    return;
                }
                throw new RequiredFieldException("UpdateWalletTransactions", "walletId");
            }
        } else {
            // Other targets are refused before anything is written.
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateWalletTransactions.class), " does not extends ", String.valueOf(cls)));
        }
    }

    @Override
    public int getId() {
        return 963;
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
