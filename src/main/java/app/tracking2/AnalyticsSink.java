package app.tracking2;

/** The flow that opened a screen, as its events name it in their parameters. */
public interface AnalyticsSink {
    String name();
}
