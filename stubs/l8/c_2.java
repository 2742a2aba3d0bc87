// Stand-in for an SDK's client config (minified as l8.c_2): handed as it is to the client-building task.
package l8;

public final class c_2 {
}
