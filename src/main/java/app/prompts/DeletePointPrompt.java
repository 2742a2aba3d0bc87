package app.prompts;

/** The prompt that asks whether to delete the route point at index. */
public final class DeletePointPrompt {
    public final PromptController controller;
    public final Object flowArgs;
    public final int index;

    public DeletePointPrompt(PromptController controller, Object flowArgs, int index) {
        this.controller = controller;
        this.flowArgs = flowArgs;
        this.index = index;
    }
}
