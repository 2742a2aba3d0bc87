package app.orders;

import app.toolbar.ToolbarModel;
import app.ui.Control;

import ui.ValueControl;

/**
 * The order screen's views: toolbar, headline, description, the action button (titled like a
 * toolbar), the progress indicator and the retry button.
 */
public final class OrderBinding {
    public ToolbarModel toolbar;
    public ValueControl headline;
    public ValueControl description;
    public ToolbarModel actionButton;
    public Control progress;
    public Control retryButton;
}
