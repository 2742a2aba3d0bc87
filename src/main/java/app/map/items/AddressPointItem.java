/*
 * A list item for an address point on the map, built from a marker and a style manager. The style
 * manager's label formatter writes the text into an Address2, whose prefix and suffix become the
 * label and snippet. Identity for diffing is the marker's id. The content comparison covers label,
 * snippet and position.
 */
package app.map.items;

import java.util.Objects;

import app.model.AccountKey;
import app.api.PointType;

import app.model.Address2;
import app.util4.GeoUtils;

import diff.DiffableItem;

import geo.MapPosition;

import markers.MarkerStyleManager;

import points.AddressPointMarker;

public final class AddressPointItem extends DiffableItem {
    public final String label;
    public final MapPosition position;
    public final String snippet;
    public final int typeId;

    public AddressPointItem(AddressPointMarker addressPointMarker, MarkerStyleManager markerStyleManager) {
        this.typeId = addressPointMarker.id;
        AccountKey coordinates = addressPointMarker.location.coordinates;
        String text = addressPointMarker.getText();
        Address2 address = new Address2();
        // The formatter fills the empty Address2 in place. Its prefix and suffix are read on the
        // next lines.
        markerStyleManager.labelFormatter.format(address, PointType.ADDRESS_POINT, coordinates, text, GeoUtils.toMarker(coordinates, 0.0f), false, true);
        this.label = address.prefix;
        this.snippet = address.suffix;
        this.position = addressPointMarker.position;
    }

    @Override
    public final boolean hasSameContent(DiffableItem other) {
        // Label and snippet are compared null-safely, but position must be non-null on this item.
        if (other instanceof AddressPointItem) {
            AddressPointItem item = (AddressPointItem) other;
            if (Objects.equals(this.label, item.label) && Objects.equals(this.snippet, item.snippet) && this.position.equals(item.position)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSameItem(DiffableItem other) {
        // Two items are the same item when their marker ids match, even if their text or position
        // differ; hasSameContent then decides whether they differ in content.
        return (other instanceof AddressPointItem) && this.typeId == ((AddressPointItem) other).typeId;
    }
}
