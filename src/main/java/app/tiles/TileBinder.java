/*
 * Binds tile rows into their holders, with kind choosing the row shape. Kind 0 binds a StatusRow
 * into a chip holder, and every other kind binds an ItemRow into a transaction holder. Icons come
 * from the presenter's icon set. The sectioned-list bind forwards to the general one, so both
 * entry points share this logic.
 */
package app.tiles;

import app.flow2.DispatchRunnable;

import app.payment7.ChatMessageUtils;

import app.dispatch12.NullImageData;

import app.screen.TopUpScreenPresenter;

import app.view.binding.ImageTextChipHolder;
import app.view.binding.ChipListHolder;
import app.view.binding.TransactionHolder;

import adapter.Binder;
import adapter.Holder;

public final class TileBinder implements Binder, sections.SectionListener
{

    public final int kind;

    public final TopUpScreenPresenter binder;

    public TileBinder( TopUpScreenPresenter p, int v )
    {

        this.binder = p;
        this.kind = v;
    }

    /** Binds a sectioned list's row to its view: the same as bind. */
    @Override
    public final void bind( row.RowData data, app.tiles.RowView view )
    {
        bind( (Object) data, (Holder) view );
    }

    @Override
    public final void bind( Object o, Holder holder )
    {

        switch( this.kind )
        {

            default:
            {

                // The holder must be both a RowView and a TransactionHolder, and the row an
                // ItemRow, or the casts throw.
                RowView g = (RowView) holder;
                TransactionHolder th = (TransactionHolder) g;
                ItemRow ir = (ItemRow) o;
                ChatMessageUtils.publishNamed( this.binder.icons, ir.code, th.icon );
                // The date text takes ItemRow.amount, which holds the formatted timestamp, and the
                // amount text takes the signed note.
                th.date.bindText( ir.amount );
                th.date.setEnabled( ir.enabled );
                th.amount.bindText( ir.note );
                th.amount.bindStyle( ir.state );
                break;
            }
            case 0:
            {

                StatusRow sr = (StatusRow) o;
                TileView th = (TileView) holder;
                ChipListHolder cth = (ChipListHolder) th;
                ImageTextChipHolder i = cth.chipHolder;
                String ic = sr.iconName;
                // The icon is looked up only when the row names one, and a missing name hides the
                // chip image.
                NullImageData icon =  ( ic != null ) ? binder.icons.find( ic ) : null ;
                i.bindImage( icon );
                i.setVisible( ic != null );
                cth.textHolder.bindText( sr.label );
                cth.itemView.setSelected( sr.highlighted );
                if( sr.highlighted )
                {

                    // Only a highlighted row posts a DispatchRunnable built on this holder to its
                    // item view.
                    cth.itemView.post( new DispatchRunnable( cth, 6 ) );
                }
            }
        }
    }

}
