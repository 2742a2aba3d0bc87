package mappers;

import app.model.Waypoint;
import app.order.ui.PointInfo;
import app.presenter.ScreenPresenter;

import java.util.function.Function;

/**
 * Turns an address the presenter lists into a row with its two formatted lines, by kind: 1 an
 * address hint of the search screen, 24 a saved place of the places list (its row holds its position and the place's id). A waypoint is
 * formatted by the presenter, a place hint shows its name; any other value shows as its text.
 */
public final class AddressItemMapper implements Function {
    public final ScreenPresenter presenter;
    /** The position in the list of the next saved place mapped. */
    private int position;
    public final int kind;

    public AddressItemMapper(ScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        PointInfo lines;
        if (obj instanceof app.savedplaces.SavedPlace) {
            // A saved place's row shows its name over its address, and holds its position in the list.
            app.savedplaces.SavedPlace place = (app.savedplaces.SavedPlace) obj;
            PointInfo address = presenter.formatAddress((Waypoint) place.waypoint);
            AddressRow row = new AddressRow(position++, kind, place.name != null ? place.name : address.title, address.title);
            row.typeId = place.id;
            return row;
        }
        if (obj instanceof Waypoint) {
            lines = presenter.formatAddress((Waypoint) obj);
        } else if (obj instanceof places.PlaceHint) {
            lines = new PointInfo();
            lines.title = ((places.PlaceHint) obj).displayName;
        } else {
            lines = new PointInfo();
            lines.title = String.valueOf(obj);
        }
        return new AddressRow(obj, kind, lines.title, lines.subtitle);
    }
}
