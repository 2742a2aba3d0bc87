package styling;

/** The styles of the session's screens, as a screen reads them. */
public interface StyleSource {
    /** The styles of one screen: its close icon's color, its header and footer text, its picker's icon. */
    interface Styles {
        int closeIconColor();

        int headerStyle();

        Object pickerIcon();

        int footerStyle();
    }

    Styles getSessionData();
}
