package confirmation;

/**
 * A list row that shows a confirmation item.
 */
public interface ConfirmationHolder {
}
