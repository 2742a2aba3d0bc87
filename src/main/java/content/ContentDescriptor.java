package content;

/** Describes what a view shows, for its text form. */
public final class ContentDescriptor {
    public final String description;

    public ContentDescriptor(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
