// Stand-in for Play services' remote service client (services.RemoteServiceClient): disconnects,
// saying why.
package services;

public interface RemoteServiceClient {
    void disconnect(String reason);
}
