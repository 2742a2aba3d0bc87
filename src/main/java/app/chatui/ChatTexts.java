package app.chatui;

/** The order chat screen's texts: its title, the input's hint and the call-the-driver action. */
public interface ChatTexts {
    String chatTitle();

    String chatHint();

    String callDriverTitle();
}
