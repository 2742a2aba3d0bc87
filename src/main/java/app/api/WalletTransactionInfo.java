/*
 * Describes one wallet transaction on top of the inherited Amount fields, under message type 263.
 * It adds a transaction id, timestamp, category, operation, balance, an optional comment, a
 * generation value and an optional balance currency. readField handles fields 1 and 5 to 11 and
 * passes every other number to Amount. writeTo either hands the whole record to Amount or writes
 * the id and then writeFields, which writes Amount's fields before this class's own. copy starts
 * from Amount's copy and carries the extra fields over, and appendFields prints Amount's text
 * before the fields declared here.
 */
package app.api;

import app.model.Currency;
import app.logging2.LogMasking;
import app.model.Amount;
import app.model.EntityId;
import app.ui.ExpandableViewBase;
import fields.TextFieldWriter;
import io.FieldFilter;
import java.io.IOException;
import text.TextWriter;
import proto.ProtoReader;
import proto.RequiredFieldException;
import encoding.AnimatedViewHolder;
import format.OptionalFieldWriter;

public final class WalletTransactionInfo extends Amount
{
    /**
     * Required, field 10, read and written as a long; boxed so that an unread value is visible to
     * isInitialized as null.
     */
    public Long generation;
    /**
     * Required nested id, field 1; copy duplicates it through copyId instead of sharing the
     * reference.
     */
    public EntityId transactionId;
    /**
     * Required, field 5, read and written as a long and boxed for the null check.
     */
    public Long timestamp;
    /**
     * Required, field 6, decoded by the explicit code table in readField rather than through a
     * fromCode lookup.
     */
    public WalletTransactionCategory category;
    /**
     * Required, field 7; only codes 1 to 3 decode to a value.
     */
    public WalletOperation operation;
    public Long balance;
    /**
     * Optional, field 9; writeFields skips it when null.
     */
    public String comment;
    /**
     * Optional, field 11, decoded through Currency.fromCode and written by its code.
     */
    public Currency balanceCurrency;

    @Override
    public final Amount copy()
    {
        // Starts from Amount's copy, so the inherited fields are duplicated by Amount's own logic
        // before the fields below are filled in.
        WalletTransactionInfo localWalletTransactionInfo = new WalletTransactionInfo(super.copy());
        EntityId txId = this.transactionId;
        // A null transaction id stays null in the copy, and copyId is not called.
        if (txId != null)
        {
            localWalletTransactionInfo.transactionId = txId.copyId();
        }
        // The remaining fields are assigned as they are; Long and String are immutable, so the
        // copy and the source cannot change each other through those.
        localWalletTransactionInfo.timestamp = this.timestamp;
        localWalletTransactionInfo.category = this.category;
        localWalletTransactionInfo.operation = this.operation;
        localWalletTransactionInfo.balance = this.balance;
        localWalletTransactionInfo.comment = this.comment;
        localWalletTransactionInfo.generation = this.generation;
        localWalletTransactionInfo.balanceCurrency = this.balanceCurrency;
        return localWalletTransactionInfo;
    }

    @Override
    public final int getId()
    {
        return 263;
    }

    @Override
    public final boolean isInitialized()
    {
        // Amount's own checks come first, then every field that writeFields throws on must be
        // present; only comment and balanceCurrency may be null.
        return super.isInitialized() && this.transactionId != null && this.timestamp != null && this.category != null && this.operation != null && this.balance != null && this.generation != null;
    }

    @Override
    public final boolean readField(ProtoReader paramProtoReader, ExpandableViewBase paramExpandableViewBase, int number) throws IOException
    {
        switch (number)
        {
            // Case order does not matter in a Java switch, so field 11 is handled here even though
            // it is listed ahead of the default.
            case 11:
                this.balanceCurrency = Currency.fromCode(paramProtoReader.readInt());
                return true;
            default:
                // Anything not handled here is passed up to Amount, and its return value is
                // returned unchanged.
                return super.readField(paramProtoReader, paramExpandableViewBase, number);
            case 1:
                // The reader's result is cast, so a nested message of another type throws
                // ClassCastException.
                transactionId = (EntityId)paramProtoReader.readMessage(paramExpandableViewBase);
                return true;
            case 5:
                // The long is autoboxed into the Long field.
                timestamp = paramProtoReader.readLong();
                return true;
            case 6:
                WalletTransactionCategory localWalletTransactionCategory;
                // Maps wire codes to categories case by case. For example, reading 11 gives
                // REFUND. A code with no case, such as 44 or any negative number, leaves the
                // category null, so isInitialized reports false and writeFields throws for it.
                switch (paramProtoReader.readInt())
                {
                    default:
                        localWalletTransactionCategory = null;
                        break;
                    case 0:
                        localWalletTransactionCategory = WalletTransactionCategory.WITHDRAWAL;
                        break;
                    case 1:
                        localWalletTransactionCategory = WalletTransactionCategory.TOP_UP;
                        break;
                    case 2:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_PAYMENT_CASH;
                        break;
                    case 3:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_PAYMENT_CREDIT_CARD;
                        break;
                    case 4:
                        localWalletTransactionCategory = WalletTransactionCategory.SUBSCRIPTION_FEE;
                        break;
                    case 5:
                        localWalletTransactionCategory = WalletTransactionCategory.COMPANY_CHARGE;
                        break;
                    case 7:
                        localWalletTransactionCategory = WalletTransactionCategory.ADMIN_CHARGE;
                        break;
                    case 8:
                        localWalletTransactionCategory = WalletTransactionCategory.EXTRA_DRIVER_LICENSE_FEE;
                        break;
                    case 9:
                        localWalletTransactionCategory = WalletTransactionCategory.EXTRA_SERVICE_FEE;
                        break;
                    case 10:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_FEE;
                        break;
                    case 11:
                        localWalletTransactionCategory = WalletTransactionCategory.REFUND;
                        break;
                    case 12:
                        localWalletTransactionCategory = WalletTransactionCategory.CASH_TRANSACTION_FEE;
                        break;
                    case 13:
                        localWalletTransactionCategory = WalletTransactionCategory.CREDIT_CARD_TRANSACTION_FEE;
                        break;
                    case 14:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_PAYMENT_COUPON;
                        break;
                    case 15:
                        localWalletTransactionCategory = WalletTransactionCategory.TERMINAL_TRANSACTION_FEE;
                        break;
                    case 16:
                        localWalletTransactionCategory = WalletTransactionCategory.PAYOUT;
                        break;
                    case 17:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_CANCEL_FEE;
                        break;
                    case 18:
                        localWalletTransactionCategory = WalletTransactionCategory.GROWTH_DRIVER_FEE;
                        break;
                    case 19:
                        localWalletTransactionCategory = WalletTransactionCategory.MERCHANT_PAYMENT;
                        break;
                    case 20:
                        localWalletTransactionCategory = WalletTransactionCategory.SUSPENDED;
                        break;
                    case 21:
                        localWalletTransactionCategory = WalletTransactionCategory.REACTIVATED;
                        break;
                    case 22:
                        localWalletTransactionCategory = WalletTransactionCategory.CREDIT_TRANSFER;
                        break;
                    case 23:
                        localWalletTransactionCategory = WalletTransactionCategory.THIRD_PARTY_TRANSACTION_FEE;
                        break;
                    case 24:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_PAYMENT_THIRD_PARTY;
                        break;
                    case 25:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_AUTHORIZATION_WALLET;
                        break;
                    case 26:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_PAYMENT_WALLET;
                        break;
                    case 27:
                        localWalletTransactionCategory = WalletTransactionCategory.WALLET_TRANSACTION_FEE;
                        break;
                    case 28:
                        localWalletTransactionCategory = WalletTransactionCategory.CONVERSION;
                        break;
                    case 29:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_PAYMENT_CORPORATE_ACCOUNT;
                        break;
                    case 30:
                        localWalletTransactionCategory = WalletTransactionCategory.VAT;
                        break;
                    case 31:
                        localWalletTransactionCategory = WalletTransactionCategory.MANUAL_CHANGE;
                        break;
                    case 32:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_CHARGE;
                        break;
                    case 33:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_CANCEL_FEE_CHARGE;
                        break;
                    case 34:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_CHARGE_COMPENSATION;
                        break;
                    case 35:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_TOP_UP_CASH;
                        break;
                    case 36:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_TOP_UP_TERMINAL;
                        break;
                    case 37:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_TOP_UP_CREDIT_CARD;
                        break;
                    case 38:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_TOP_UP_THIRD_PARTY;
                        break;
                    case 39:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_TOP_UP_CORPORATE_ACCOUNT;
                        break;
                    case 40:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_CHANGE;
                        break;
                    case 41:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_TOP_UP_APPLE_PAY;
                        break;
                    case 42:
                        localWalletTransactionCategory = WalletTransactionCategory.ORDER_PAYMENT_APPLE_PAY;
                        break;
                    case 43:
                        localWalletTransactionCategory = WalletTransactionCategory.APPLE_PAY_TRANSACTION_FEE;
                }
                // Assigned even when the result is null, so an unknown code replaces any category
                // read earlier for the same field.
                category = localWalletTransactionCategory;
                return true;
            case 7:
                WalletOperation localWalletOperation;
                // Reading 1 gives CREDIT, 2 gives DEBIT and 3 gives AUTHORIZATION; 0 and every
                // other code decode to null.
                switch (paramProtoReader.readInt())
                {
                    default:
                        localWalletOperation = null;
                        break;
                    case 1:
                        localWalletOperation = WalletOperation.CREDIT;
                        break;
                    case 2:
                        localWalletOperation = WalletOperation.DEBIT;
                        break;
                    case 3:
                        localWalletOperation = WalletOperation.AUTHORIZATION;
                        break;
                }
                // As with category, a null result overwrites any earlier value.
                operation = localWalletOperation;
                return true;
            case 8:
                balance = paramProtoReader.readLong();
                return true;
            case 9:
                comment = paramProtoReader.readString();
                return true;
            // Only field 10 reaches the generation read below the switch, because every other case
            // returns inside it.
            case 10:
        }
        generation = paramProtoReader.readLong();
        return true;
    }

    @Override
    public final void writeFields(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass) throws IOException
    {
        // a null class means this class's own fields are written too
        if ((paramClass != null) && (paramClass.equals(WalletTransactionInfo.class)))
        {
            // Only this exact class is cleared. Any other class stays set, so Amount still
            // receives it and the block below is skipped. writeTo only ever arrives here with null
            // or this class, and both become null.
            paramClass = null;
        }
        // Amount's fields are written before the fields of this class, which fixes their order
        // after the type id.
        super.writeFields(paramAnimatedViewHolder, paramBoolean, paramClass);
        if (paramClass == null)
        {
            // The checks follow the write order, so a missing field throws after everything before
            // it has gone out. For example, with timestamp null, the id, Amount's fields and
            // transactionId are already written.
            if (this.transactionId == null) {
                throw new RequiredFieldException("WalletTransactionInfo", "transactionId");
            }
            // When the flag is set, EntityId's class is passed with the nested id; otherwise null
            // is passed.
            paramAnimatedViewHolder.writeMessage(1, paramBoolean, paramBoolean ? EntityId.class : null, this.transactionId);
            if (this.timestamp == null) {
                throw new RequiredFieldException("WalletTransactionInfo", "timestamp");
            }
            paramAnimatedViewHolder.writeLong(5, this.timestamp);
            if (this.category == null) {
                throw new RequiredFieldException("WalletTransactionInfo", "category");
            }
            // Category and operation are written by their code, which readField maps back through
            // its own tables.
            paramAnimatedViewHolder.writeEnum(6, this.category.code);
            if (this.operation == null) {
                throw new RequiredFieldException("WalletTransactionInfo", "operation");
            }
            paramAnimatedViewHolder.writeEnum(7, this.operation.code);
            if (this.balance == null) {
                throw new RequiredFieldException("WalletTransactionInfo", "balance");
            }
            paramAnimatedViewHolder.writeLong(8, this.balance);
            // comment is skipped when null, but generation after it is still required.
            if (this.comment != null) {
                paramAnimatedViewHolder.writeString(9, this.comment);
            }
            if (this.generation == null) {
                throw new RequiredFieldException("WalletTransactionInfo", "generation");
            }
            paramAnimatedViewHolder.writeLong(10, this.generation);
            if (this.balanceCurrency != null) {
                paramAnimatedViewHolder.writeEnum(11, this.balanceCurrency.code);
            }
        }
    }

    @Override
    public final void writeTo(AnimatedViewHolder paramAnimatedViewHolder, boolean paramBoolean, Class<?> paramClass) throws IOException
    {
        // When asked to write as another class, Amount writes the whole record and the 263 id is
        // never emitted.
        if ((paramClass != null) && (!paramClass.equals(WalletTransactionInfo.class)))
        {
            super.writeTo(paramAnimatedViewHolder, paramBoolean, paramClass);
            return;
        }
        paramAnimatedViewHolder.writeInt(1, 263);
        // The same class is passed on, and writeFields turns it into null when it is this class,
        // so every field is written.
        writeFields(paramAnimatedViewHolder, paramBoolean, paramClass);
    }

    @Override
    public final void appendFields(TextWriter paramTextWriter, FieldFilter paramFieldFilter)
    {
        paramTextWriter.append("WalletTransactionInfo{");
        if (paramFieldFilter.isExhausted())
        {
            paramTextWriter.append("..}");
            return;
        }
        // Amount's text appears inside these braces, ahead of the fields declared here.
        super.appendFields(paramTextWriter, paramFieldFilter);
        // The writer is built with ", " as its separator, which sets the fields below apart from
        // the inherited ones.
        TextFieldWriter localTextFieldWriter = OptionalFieldWriter.withSeparator(paramTextWriter, ", ", paramTextWriter, paramFieldFilter);
        // The names with * are exactly the fields that isInitialized requires.
        localTextFieldWriter.appendMessage(1, "transactionId*", LogMasking.maskRecord(this.transactionId, 1));
        localTextFieldWriter.appendValue("timestamp*", 5, LogMasking.maskValue(1, this.timestamp));
        localTextFieldWriter.appendValue("category*", 6, LogMasking.maskValue(1, this.category));
        localTextFieldWriter.appendValue("operation*", 7, LogMasking.maskValue(1, this.operation));
        localTextFieldWriter.appendValue("balance*", 8, LogMasking.maskValue(1, this.balance));
        localTextFieldWriter.appendText(9, "comment", LogMasking.maskText(1, this.comment));
        localTextFieldWriter.appendValue("generation*", 10, LogMasking.maskValue(1, this.generation));
        localTextFieldWriter.field(11, "balanceCurrency", LogMasking.maskValue(1, this.balanceCurrency));
        paramTextWriter.append("}");
    }

    @Override
    public final String toString()
    {
        TextWriter localTextWriter = new TextWriter();
        appendFields(localTextWriter, FieldFilter.DEFAULT);
        return localTextWriter.toString();
    }

    /**
     * Leaves every field null, ready for readField to fill in.
     */
    public WalletTransactionInfo() {}

    /**
     * Builds around an existing Amount; copy uses this constructor with Amount's copy.
     */
    public WalletTransactionInfo(Amount paramAmount)
    {
        super(paramAmount);
    }
}
