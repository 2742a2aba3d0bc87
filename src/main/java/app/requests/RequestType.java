package app.requests;

/** What a screen requests of its controller: a permission (the payload says which). */
public enum RequestType {
    REQUEST_PERMISSION
}
