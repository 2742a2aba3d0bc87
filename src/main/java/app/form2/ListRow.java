package app.form2;

import app.tiles.RowBinder;

/**
 * Marker interface extending RowBinder and adding no members.
 */
public interface ListRow extends RowBinder {

}
