package adapter;

import app.tiles.HeaderView;

/**
 * Binds a group header's model to its view.
 */
public interface HeaderBinder {
    void bindHeader(HeaderModel model, HeaderView view);
}
