package fontsession;

/**
 * Makes the font sessions of a font loader.
 */
public interface FontSessionFactory {
}
