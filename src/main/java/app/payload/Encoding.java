package app.payload;

/** How a payload's bytes are encoded: as they are by default. */
public enum Encoding {
    DEFAULT
}
