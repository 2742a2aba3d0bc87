// Stand-in for gRPC's Status.Code (minified as u50.h1_2): what kind of status a call ended with.
package u50;

public enum h1_2 {
    OK,
    CANCELLED,
    DEADLINE_EXCEEDED,
    UNAVAILABLE
}
