package app.ordering;

/** Holds the id mark that ordered entries are numbered from; it starts at 0. */
public final class IdHolder {
    public static int value;

    private IdHolder() {
    }
}
