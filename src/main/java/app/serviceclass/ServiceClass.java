package app.serviceclass;

import app.api.VehicleClass;

import java.util.Objects;

/** A service class offered to the passenger, keyed by its vehicle class. */
public final class ServiceClass {
    public final VehicleClass id;

    public ServiceClass(VehicleClass id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceClass && ((ServiceClass) o).id == id;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "ServiceClass{id=" + id + '}';
    }
}
