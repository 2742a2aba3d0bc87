/*
 * Holds the route items and the selected items as two separate list references, which nothing here
 * keeps in step.
 */
package app.order.ui;

import java.util.ArrayList;
import java.util.List;

public final class RouteListInfo{
    public final ArrayList items;
    public final List selectedItems;

    public RouteListInfo(ArrayList items, List selectedItems) {
        this.items=items;
        this.selectedItems=selectedItems;
    }
}
