package app.api;

/** A simple type that the registries register; no message here carries one of its values. */
public enum ErrorSourceKind {
}
