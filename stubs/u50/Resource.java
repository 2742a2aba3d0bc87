// Stand-in for gRPC's closeable resource (minified as u50.Resource): something released once done.
package u50;

public interface Resource {
    void close();
}
