package widgets;

/**
 * A labelled input on a map screen: its label, value, hint, error and description.
 */
public interface IMapBroadcastFragment {
    void setLabel(String label);

    void setValue(Object value);

    void setHint(String hint);

    void setError(String error);

    void setDescription(String description);
}
