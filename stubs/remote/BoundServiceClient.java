// Stands in for the Play services API client whose getService() gives the bound service interface.
package remote;

import android.os.IInterface;

public class BoundServiceClient {
    private final IInterface service;

    public BoundServiceClient(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
