// Stands in for CameraX's Config.OptionPriority: how strongly a value set for an option holds, strongest first.
package usecase;

public enum OptionPriority {
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
