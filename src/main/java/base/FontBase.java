package base;

/**
 * Base of the font holders.
 */
public abstract class FontBase {
}
