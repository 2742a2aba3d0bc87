package app.net;

/**
 * Holds the session that a part of the app sends its requests through (the order chat's messages,
 * ...); null until the session is set.
 */
public class ApiHolder {
    public Object session;
}
