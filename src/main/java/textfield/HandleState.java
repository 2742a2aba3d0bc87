package textfield;

/** Which selection handles a text field shows: none, while no text is being selected. */
public enum HandleState {
    None
}
