package icons;

/** Where a screen takes its icons from, by name. */
public interface IconSource {
    Object icon(String name);
}
