// Stand-in for gRPC's MethodDescriptor.MethodType (minified as u50.z0_2): how many messages each
// side of a call sends.
package u50;

public enum z0_2 {
    UNARY,
    CLIENT_STREAMING,
    SERVER_STREAMING,
    BIDI_STREAMING,
    UNKNOWN
}
