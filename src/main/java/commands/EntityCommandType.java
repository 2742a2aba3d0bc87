package commands;

/**
 * The commands about one entity. No caller names a constant yet.
 */
public enum EntityCommandType {
}
