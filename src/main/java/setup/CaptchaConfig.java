package setup;

/**
 * Settings kept by key, written as strings.
 */
public interface CaptchaConfig {
    void putString(String key, String value);
}
