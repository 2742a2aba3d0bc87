/*
 * Pairs one account id (field 2) with a list of transactions (field 3): readField fills them from
 * the registry, writeTo writes the id in field 1 and then both fields, and appendTo prints both
 * through the LogMasking hide helpers.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReader;
import text.TextWriter;

/** Message id 963: a wallet's transactions, as the server sends them unasked (the wire of UpdateWalletTransactions). Unset fields are not written. */
public final class WalletTransactionsPage implements Message2 {
    /**
     * Null until field 2 is read; a repeated field 2 overwrites the earlier id, so the last one
     * wins.
     */
    public app.model.EntityId accountId;
    public ArrayList<WalletTransactionInfo> transactions;

    @Override
    public int getId() {
        return 963;
    }

    @Override
    public boolean readField(ProtoReader reader, ExpandableViewBase registry, int field) throws IOException {
        switch (field) {
            case 2:
                // The cast expects an EntityId; if a message of another type arrives in field 2,
                // the cast throws a ClassCastException.
                this.accountId = (app.model.EntityId) reader.readMessage(registry);
                return true;
            case 3:
                // Created only when the first transaction arrives, so a page with no transactions
                // keeps this list null.
                if (this.transactions == null) {
                    this.transactions = new ArrayList<>();
                }
                // Each field 3 appends one transaction in wire order, and the cast requires a
                // WalletTransactionInfo.
                this.transactions.add((WalletTransactionInfo) reader.readMessage(registry));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void writeTo(AnimatedViewHolder out, boolean withTypes, Class cls) throws IOException {
        if (cls != null && !cls.equals(WalletTransactionsPage.class)) {
            // Only null or WalletTransactionsPage.class passes this identity check; any other
            // class throws before the id is written.
            throw new RuntimeException(WalletTransactionsPage.class + " does not extends " + cls);
        }
        out.writeInt(1, 963);
        // Output order is the id in field 1, then the account id if set, then each transaction in
        // list order.
        if (this.accountId != null) {
            out.writeMessage(2, withTypes, withTypes ? app.model.EntityId.class : null, this.accountId);
        }
        // An empty list writes nothing, just like null, so it reads back as null.
        if (this.transactions != null) {
            for (WalletTransactionInfo item : this.transactions) {
                out.writeMessage(3, withTypes, withTypes ? WalletTransactionInfo.class : null, item);
            }
        }
    }

    @Override
    public void appendTo(TextWriter out, FieldFilter filter) {
        out.append("WalletTransactionsPage{");
        // A collapsed filter prints just "WalletTransactionsPage{..}" and neither field.
        if (filter.isCollapsed()) {
            out.append("..}");
            return;
        }
        TextFieldWriter w = new TextFieldWriter(out, filter);
        w.field(2, "accountId", LogMasking.hideMessage(this.accountId));
        w.field(3, "transactions", LogMasking.hideMessageList(this.transactions));
        out.append("}");
    }

    @Override
    public String toString() {
        TextWriter out = new TextWriter();
        appendTo(out, FieldFilter.NONE);
        return out.toString();
    }
}
