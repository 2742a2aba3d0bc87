// Stands in for the Play services API client whose getService() gives the bound service interface.
package remote;

import android.os.IInterface;

public class RequestBuilder {
    private final IInterface service;

    public RequestBuilder(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
