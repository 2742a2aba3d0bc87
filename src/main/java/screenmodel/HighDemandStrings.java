package screenmodel;

/** The texts of the high-demand notice, in the app's current language. */
public interface HighDemandStrings {
    String formText();

    String noteText();

    String errorText();

    String noteFieldText();
}
