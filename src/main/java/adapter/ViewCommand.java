package adapter;

/**
 * Command that a presenter sends to its view; a type only.
 */
public interface ViewCommand {
}
