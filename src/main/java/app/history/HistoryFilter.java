package app.history;

/**
 * Which part of the trip history to show (the newest first).
 */
public final class HistoryFilter {
}
