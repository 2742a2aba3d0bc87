/*
 * Carries a list of wallet transactions as repeated field 2. readField appends one element for
 * each occurrence. writeTo writes the type id 265 and then each element in list order.
 * appendFields lists the elements for logs through hideMessageList.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;
import strings.StringUtil;

public final class UpdateWalletTransactionsOld implements Message2 {
    public ArrayList<WalletTransactionInfo> transactions;

    @Override
    public boolean isInitialized() {
        // Nothing is required, so a message without transactions is complete.
        return true;
    }

    @Override
    public boolean readField(ProtoReader protoReader, ExpandableViewBase expandableViewBase, int n) {
        if (n != 2) {
            return false;
        }
        // The list is created on the first field 2 and never cleared, so reading a second message
        // into the same object adds to its earlier items.
        if (this.transactions == null) {
            this.transactions = new ArrayList();
        }
        this.transactions.add((WalletTransactionInfo) protoReader.readMessage(expandableViewBase));
        return true;
    }

    @Override
    public void writeTo(AnimatedViewHolder animatedViewHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(UpdateWalletTransactionsOld.class)) {
            throw new RuntimeException(StringUtil.concat(String.valueOf(UpdateWalletTransactionsOld.class), " does not extends ", String.valueOf(class_)));
        }
        animatedViewHolder.writeInt(1, 265);
        if ((class_ != null && class_.equals(UpdateWalletTransactionsOld.class) ? null : class_) != null) {
            return;
        }
        ArrayList<WalletTransactionInfo> arrayList = this.transactions;
        // A null list writes nothing after the type id, and an empty list gives the same output. A
        // reader therefore cannot tell them apart and leaves transactions null.
        if (arrayList == null) {
            return;
        }
        Iterator<WalletTransactionInfo> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            WalletTransactionInfo walletTransactionInfo = iterator.next();
            // Each element becomes its own field-2 entry, with its declared class only when bl is
            // set.
            animatedViewHolder.writeMessage(2, bl, bl ? WalletTransactionInfo.class : null, walletTransactionInfo);
        }
    }

    @Override
    public int getId() {
        return 265;
    }

    @Override
    public void appendFields(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.append("UpdateWalletTransactionsOld{");
        if (fieldFilter.isTruncated()) {
            textWriter.append("..}");
            return;
        }
        new TextFieldWriter(textWriter, fieldFilter).appendList("transactions", LogMasking.hideMessageList(this.transactions), 2);
        textWriter.append("}");
    }

    public String toString() {
        TextWriter textWriter = new TextWriter();
        this.appendFields(textWriter, FieldFilter.DEFAULT);
        return textWriter.toString();
    }
}
