package commands;

/**
 * Commands that a screen sends about its progress indicator.
 */
public enum ProgressCommand {
    SHOW_PROGRESS,
}
