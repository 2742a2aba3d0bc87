package messages;

/** Colours and text of a button. */
public class ButtonModel {
    public Text text;
    public String buttonHexColor;

    public static class Text {
        public String text;
        public String hexColor;
    }
}
