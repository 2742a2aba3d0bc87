package clicks;

/**
 * A click on a bound view, as its click stream emits it.
 */
public final class ClickEvent {
}
