/*
 * Wallet update message carrying a wallet id (tag 2), generation number (tag 3), merchant id (tag
 * 4) and merchant name (tag 5), all required, plus repeated balance amounts (tag 7) and
 * authorization transactions (tag 8). readField() sets the scalar fields and appends list entries,
 * creating each list on its first element. write() emits type id 961, validates and writes the
 * required fields in tag order, then writes every list entry. isInitialized() checks only the four
 * required fields. writeText() logs the scalars through masking and the lists through
 * hideMessageList.
 */
package app.api;

import proto.ProtoReader;
import proto.RequiredFieldException;
import proto.Message2;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import fields.TextFieldWriter;
import text.TextWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateWallet implements Message2 {
    /**
     * Null until the first tag-7 element is read; a null or empty list writes nothing.
     */
    public ArrayList<Amount> balance;
    public ArrayList<WalletTransactionInfo> authorizationTransactions;
    /**
     * Boxed so a missing value is null rather than 0; isInitialized() and write() treat null as
     * absent.
     */
    public Long generationNumber;
    public EntityId merchantId;
    public String merchantName;
    public EntityId walletId;

    @Override
    public final int getId() {
        return 961;
    }

    @Override
    public final boolean isInitialized() {
        // The repeated lists are not checked, so an update with no balances or transactions still
        // counts as initialized.
        return this.walletId != null && this.generationNumber != null && this.merchantId != null && this.merchantName != null;
    }

    @Override
    public final boolean readField(ProtoReader reader, ExpandableViewBase registry, int tag) throws IOException {
        // Nested checks route tags 2 to 5, 7 and 8 to their fields; tag 6 and any other tag fall
        // through to return false.
        if (tag != 2) {
            if (tag != 3) {
                if (tag != 4) {
                    if (tag != 5) {
                        if (tag == 7) {
                            // Each tag-7 field adds one Amount, so three tag-7 fields read in a
                            // row give a three-element list in that order.
                            if (this.balance == null) {
                                this.balance = new ArrayList<>();
                            }
                            this.balance.add((Amount) reader.readMessage(registry));
                        } else if (tag != 8) {
                            return false;
                        } else {
                            if (this.authorizationTransactions == null) {
                                this.authorizationTransactions = new ArrayList<>();
                            }
                            this.authorizationTransactions.add((WalletTransactionInfo) reader.readMessage(registry));
                        }
                    } else {
                        this.merchantName = reader.readString();
                    }
                } else {
                    this.merchantId = (EntityId) reader.readMessage(registry);
                }
            } else {
                this.generationNumber = Long.valueOf(reader.readLong());
            }
        } else {
            this.walletId = (EntityId) reader.readMessage(registry);
        }
        return true;
    }

    @Override
    public final void write(AnimatedViewHolder writer, boolean embedded, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(UpdateWallet.class)) {
            writer.writeInt(1, 961);
            Class cls = (clazz == null || !clazz.equals(UpdateWallet.class)) ? clazz : null;
            if (cls == null) {
                // Required fields are checked one at a time, each right before its write. A null
                // merchantName throws after the wallet id, generation number and merchant id are
                // already written.
                if (this.walletId == null) {
                    throw new RequiredFieldException("UpdateWallet", "walletId");
                }
                // cls2 stays null unless embedded, matching the inline ternaries used for the
                // other nested writes.
                Class cls2 = null;
                writer.writeMessage(2, embedded, embedded ? EntityId.class : null, this.walletId);
                if (this.generationNumber == null) {
                    throw new RequiredFieldException("UpdateWallet", "generationNumber");
                }
                writer.writeLong(3, this.generationNumber.longValue());
                if (this.merchantId == null) {
                    throw new RequiredFieldException("UpdateWallet", "merchantId");
                }
                if (embedded) {
                    cls2 = EntityId.class;
                }
                writer.writeMessage(4, embedded, cls2, this.merchantId);
                if (this.merchantName == null) {
                    throw new RequiredFieldException("UpdateWallet", "merchantName");
                }
                writer.writeString(5, this.merchantName);
                // Lists go last, after all required fields, with each element written as its own
                // tag-7 or tag-8 entry.
                if (this.balance != null) {
                    Iterator it = this.balance.iterator();
                    while (it.hasNext()) {
                        writer.writeMessage(7, embedded, embedded ? Amount.class : null, (Amount) it.next());
                    }
                }
                if (this.authorizationTransactions != null) {
                    Iterator it2 = this.authorizationTransactions.iterator();
                    while (it2.hasNext()) {
                        writer.writeMessage(8, embedded, embedded ? WalletTransactionInfo.class : null, (WalletTransactionInfo) it2.next());
                    }
                }
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(UpdateWallet.class);
            sb.append(" does not extends ");
            sb.append(clazz);
            throw new RuntimeException(sb.toString());
        }
    }

    @Override
    public final void writeText(TextWriter writer, FieldFilter fieldFilter) {
        writer.append("UpdateWallet{");
        if (fieldFilter.isCollapsed()) {
            writer.append("..}");
            return;
        }
        TextFieldWriter textFieldWriter = new TextFieldWriter(writer, fieldFilter);
        textFieldWriter.appendMessage(2, "walletId*", LogMasking.maskRecord(this.walletId, 1));
        textFieldWriter.appendValue("generationNumber*", 3, LogMasking.maskValue(1, this.generationNumber));
        textFieldWriter.appendMessage(4, "merchantId*", LogMasking.maskRecord(this.merchantId, 1));
        textFieldWriter.appendText(5, "merchantName*", LogMasking.maskText(1, this.merchantName));
        // Lists pass through hideMessageList before the writer applies the filter to tags 7 and 8.
        textFieldWriter.appendList("balance", LogMasking.hideMessageList(this.balance), 7);
        textFieldWriter.appendList("authorizationTransactions", LogMasking.hideMessageList(this.authorizationTransactions), 8);
        writer.append("}");
    }

    @Override
    public final String toString() {
        TextWriter textWriter = new TextWriter();
        writeText(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
