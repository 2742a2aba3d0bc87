package order;

import app.api.VehicleType;

/** The model of an order screen: the vehicle type the order is for. */
public class OrderScreenModel {
    public VehicleType vehicleType;
}
