// Stand-in for gRPC's ClientStreamListener.RpcProgress (minified as v50.s_2): how far an RPC got
// before it closed.
package v50;

public enum s_2 {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
