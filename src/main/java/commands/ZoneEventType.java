package commands;

/**
 * What the zone screen reports. No caller names a constant yet.
 */
public enum ZoneEventType {
}
