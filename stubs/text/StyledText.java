// Stand-in for Compose's AnnotatedString: a text (its styles are not kept here).
package text;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
