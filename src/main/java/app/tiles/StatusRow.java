/*
 * Chip row for one payment type, holding a label from StringTable, an icon name chosen by ordinal,
 * and a highlighted flag. Rows are the same item when their types match, and have the same content
 * when their highlighted flags match.
 */
package app.tiles;

import app.payment6.PaymentType;

import app.strings.StringTable;

import adapter.DiffItem;

public final class StatusRow extends RowDiffItem
{

    public final PaymentType status;

    public final boolean highlighted;

    public final String label;

    public final String iconName;

    public StatusRow( PaymentType s, StringTable st, boolean h )
    {

        status = s;
        highlighted = h;
        // Ordinals 0 to 3 take their labels from the table; any later type gets a null label.
        switch( s.ordinal() )
        {

            case 0:
                label = st.baseLabel();
                break;
            case 1:
                label = st.additionLabel();
                break;
            case 2:
                label = st.transferLabel();
                break;
            case 3:
                label = st.alertLabel();
                break;
            default:
                label = null;
        }

        // Array index follows the ordinal: slot 0 is null, so the first type has no icon, ordinals
        // 1 to 4 take the four names, and 5 or above also gives null.
        iconName = ( s.ordinal() < 5 )
        ? new String[]
{
        null,
                "IC_PLUS_SMALL",
                "IC_ARROW_RIGHT_SMALL",
                "IC_ALERT_SMALL",
                "IC_SECURE"
}[ s.ordinal() ]
        : null;
    }

    @Override
    public final boolean sameContent( DiffItem other )
    {

        // Only highlighting is compared, as the label and icon follow from the type that sameItem
        // already matched.
        return ( other instanceof StatusRow ) && ( this.highlighted == ( (StatusRow) other ).highlighted );
    }

    @Override
    public final boolean sameItem( DiffItem other )
    {

        return ( other instanceof StatusRow ) && ( this.status == ( (StatusRow) other ).status );
    }

}
