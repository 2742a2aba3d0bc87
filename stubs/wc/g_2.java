// Stand-in for the Places SDK's client options (minified as wc.g_2): none set.
package wc;

public final class g_2 {
}
