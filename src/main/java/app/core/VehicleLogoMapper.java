package app.core;

import app.api.VehicleClass;
import app.api.VehicleLogoRequest;

import java.util.ArrayList;
import java.util.Set;

/** Maps vehicle types to the request for their logos. */
public class VehicleLogoMapper {
    /** One request for all the types, each once. */
    @SuppressWarnings("unchecked")
    public static VehicleLogoRequest createRequest(Set vehicleTypes) {
        VehicleLogoRequest request = new VehicleLogoRequest();
        request.types = new ArrayList<VehicleClass>(vehicleTypes);
        return request;
    }
}
