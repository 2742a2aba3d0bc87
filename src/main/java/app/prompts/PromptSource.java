package app.prompts;

/** Where a permission prompt was asked from. */
public enum PromptSource {
    REQUEST_PERMISSIONS,
}
