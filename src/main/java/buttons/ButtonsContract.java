package buttons;

/**
 * Contract of a screen of buttons; a type only.
 */
public interface ButtonsContract {
}
