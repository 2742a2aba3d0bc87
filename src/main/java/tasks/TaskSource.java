package tasks;

import reactive.Observable;

/**
 * Where the tasks the main screen is asked to do come from (such as the links it is opened with):
 * observeTasks gives each as it comes.
 */
public interface TaskSource {
    Observable observeTasks();
}
