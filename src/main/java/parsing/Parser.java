package parsing;

/**
 * The time source that the analytics batcher reads its flush times from.
 */
public interface Parser extends clock.RealtimeClock {
}
