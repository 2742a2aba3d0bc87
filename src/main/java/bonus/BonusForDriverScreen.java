package bonus;

/**
 * The bonus-for-driver screen's contract: its view models are read from the screen's activity,
 * seen through this type.
 */
public interface BonusForDriverScreen {
}
