package holders;

/**
 * A screen widget that the sign-in screen makes lazily; it holds the view that it binds.
 */
public class WidgetHolder {
    public final android.view.View view;

    public WidgetHolder(android.view.View view) {
        this.view = view;
    }
}
