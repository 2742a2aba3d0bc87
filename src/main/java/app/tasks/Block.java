package app.tasks;

/**
 * A piece of work that runs once.
 */
public interface Block {
    void run();
}
