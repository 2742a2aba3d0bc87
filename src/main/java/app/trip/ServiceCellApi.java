package app.trip;

import adapter.ItemView;

/**
 * View of a service cell in a list; a type only.
 */
public interface ServiceCellApi extends ItemView {
}
