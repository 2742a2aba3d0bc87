package app.prompts;

/** Shows the app's prompts through its dialog presenter. */
public final class PromptController {
    public final Object presenter;

    public PromptController(Object presenter) {
        this.presenter = presenter;
    }
}
