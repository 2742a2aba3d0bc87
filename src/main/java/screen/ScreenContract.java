package screen;

/**
 * Contract between a screen and its presenter; a type only.
 */
public interface ScreenContract {
}
