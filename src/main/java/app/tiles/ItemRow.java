/*
 * Turns one PaymentRequest into a transaction row's display values, all computed once in the
 * constructor so binding only copies fields. The icon name, formatted date, enabled flag, signed
 * channel text and text style come from the request and two formatters. sameItem and sameContent
 * let a list diff match rows by the request's account and compare those derived values.
 */
package app.tiles;

import java.util.Objects;

import app.ui.StatusTextStyle;

import app.api.WalletOperation;
import app.api.WalletTransactionCategory;

import app.payment6.PaymentRequest;
import app.payment6.PaymentType;

import formatting.AmountFormatter;
import format.Formatters;

import adapter.TileRowItem;

public final class ItemRow implements TileRowItem
{

    public final PaymentRequest item;

    public final String code;

    public final String amount;

    public final boolean enabled;

    public final String note;

    public final StatusTextStyle state;

    public ItemRow( PaymentRequest item, Formatters ck, AmountFormatter fm )
    {

        this.item = item;

        PaymentType ia = item.content;
        WalletOperation sc = item.category;

        // Icon name by payment type ordinal: 1, 2 and 3 pick their small icons, while ordinal 0
        // and any above 3 fall to IC_SECURE.
        this.code = ( ia.ordinal() == 1 )
                ? "IC_PLUS_SMALL"
                : ( ia.ordinal() == 2 )
                ? "IC_ARROW_RIGHT_SMALL"
                : ( ia.ordinal() == 3 )
                ? "IC_ALERT_SMALL"
                : "IC_SECURE";
        long t = item.timestamp;
        // amount holds the timestamp text from the date formatter, not a money value.
        this.amount = ck.dateFormat.format( t );
        // Only AUTHORIZATION requests show as disabled.
        this.enabled = ( ia != PaymentType.AUTHORIZATION );
        // note holds the channel value passed through formatSigned, with the flag true only for a
        // CREDIT category.
        this.note = fm.formatSigned( item.channel, sc == WalletOperation.CREDIT );
        // ORDER_CHARGE accounts always get NORMAL; otherwise category ordinal 0 gives SUCCESS, 1
        // gives ERROR, and any other gives NORMAL.
        this.state = ( item.account == WalletTransactionCategory.ORDER_CHARGE )
        ? StatusTextStyle.NORMAL
        : ( sc.ordinal() == 0 )
        ? StatusTextStyle.SUCCESS
        : ( sc.ordinal() == 1 )
        ? StatusTextStyle.ERROR
        : StatusTextStyle.NORMAL;
    }

    @Override
    public final Object type()
    {

        return RowType.ITEM;
    }

    @Override
    public final boolean sameItem( TileRowItem l )
    {

        // Rows are the same item when their requests' account values are equal, and two null
        // accounts also match.
        return ( l instanceof ItemRow ) && Objects.equals( item.account, ( (ItemRow) l ).item.account );
    }

    @Override
    public final boolean sameContent( TileRowItem o )
    {

        // Item rows count as equal content only when every displayed field matches.
        if ( !( o instanceof ItemRow ) )
        {
            return false;
        }
        ItemRow r = (ItemRow) o;
        return Objects.equals( code, r.code ) && Objects.equals( amount, r.amount )
                && enabled == r.enabled && Objects.equals( note, r.note ) && state == r.state;
    }

}
