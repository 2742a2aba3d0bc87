package app.model;

/** A simple type that the registries register; no message here carries one of its values. */
public enum CredentialsKind {
}
