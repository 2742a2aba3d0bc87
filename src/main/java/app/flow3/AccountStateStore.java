package app.flow3;

/** The account's state as the menu reads it: its subjects (the first holds the catalog shown). */
public final class AccountStateStore {
    public final StateHolder state;

    public AccountStateStore(StateHolder state) {
        this.state = state;
    }
}
