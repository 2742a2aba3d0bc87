package arch;

/**
 * An action a screen hands its presenter (onAction); every typed action is one.
 */
public interface PresenterAction {
}
