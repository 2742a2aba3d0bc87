package app.clicks;

/** Reports a tap on a screen element, by the element's number. */
public interface ClickReporter {
    void report(int element);
}
