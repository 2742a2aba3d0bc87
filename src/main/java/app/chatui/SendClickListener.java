package app.chatui;

/** A click on the chat screen's send button: the screen is asked to send the typed message. */
public final class SendClickListener implements Runnable {
    public final ChatScreen screen;

    public SendClickListener(ChatScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (screen.showInput) {
            screen.sendRequests.onNext(Boolean.TRUE);
        }
    }
}
