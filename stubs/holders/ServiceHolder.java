// Stand-in for Play services' service holder (holders.ServiceHolder): the connection to the service.
package holders;

public final class ServiceHolder {
    public final Object connection;

    public ServiceHolder(Object connection) {
        this.connection = connection;
    }
}
