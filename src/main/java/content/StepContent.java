package content;

/**
 * What a step shows, made by its presenter for the view.
 */
public interface StepContent {
}
