package app.core2;

/** What a card account's events are handled with: the parameters of the request that loaded it. */
public interface CardContext {
}
