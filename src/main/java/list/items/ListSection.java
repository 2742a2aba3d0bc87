/*
 * Interface combining ViewCommand and app.tiles.RowView, declaring nothing more.
 */
package list.items;

import adapter.ViewCommand;

public interface ListSection extends ViewCommand, app.tiles.RowView {
}
