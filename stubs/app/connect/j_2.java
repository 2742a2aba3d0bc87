// Stand-in for an SDK's client store (minified as app.connect.j_2): handed as it is to the client-building task.
package app.connect;

public final class j_2 {
}
