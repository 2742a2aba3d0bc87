/*
 * Immutable view data: a list of service classes, per-class cost and image maps, the selected
 * class, an estimate flag, and a measurement. The second constructor adapts the order screen's
 * inputs and delegates to the first. The first stores every reference as given and does not copy
 * the maps, so later changes to them show through.
 */
package app.order.ui;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.Measurement;
import app.serviceclass.ServiceClass;

public final class ServiceClassesInfo{
    public final List serviceClasses;
    public final Map serviceClassesCost;
    public final Map serviceClassImages;
    public final ServiceClass selectedServiceClass;
    public final boolean showEstimateCost;
    public final Measurement measurement;

    public ServiceClassesInfo(List serviceClasses, HashMap serviceClassesCost, HashMap serviceClassImages, ServiceClass selectedServiceClass
            , boolean showEstimateCost, Measurement measurement) {
        this.serviceClasses=serviceClasses;
        this.serviceClassesCost=serviceClassesCost;
        this.selectedServiceClass=selectedServiceClass;
        this.showEstimateCost=showEstimateCost;
        this.measurement=measurement;
        this.serviceClassImages=serviceClassImages;
    }

    /**
     * As the order screen gives it: its classes (none before the quote gives them), the selected
     * class as its vehicle class (null when none), and the pricing context, which is the unit
     * system.
     */
    public ServiceClassesInfo(List serviceClasses, HashMap serviceClassesCost, HashMap serviceClassImages, app.api.VehicleClass selectedVehicleClass
            , boolean showEstimateCost, model.PricingContext pricingContext) {
        // Normalizes before delegating. A null class list becomes a new empty ArrayList. A
        // non-null vehicle class is wrapped in a new ServiceClass, while null stays null. The
        // context is cast to Measurement: a context of any other type throws ClassCastException,
        // and a null context passes through as null.
        this(serviceClasses != null ? serviceClasses : new java.util.ArrayList(), serviceClassesCost, serviceClassImages,
                selectedVehicleClass == null ? null : new ServiceClass(selectedVehicleClass), showEstimateCost, (Measurement) pricingContext);
    }

    @Override
    public final String toString() {
        // Prints every field and relies on each value's own toString for the lists and maps.
        return "ServiceClassesInfo{" +
                "serviceClasses=" + serviceClasses +
                ", serviceClassesCost=" + serviceClassesCost +
                ", serviceClassImages=" + serviceClassImages +
                ", selectedServiceClass=" + selectedServiceClass +
                ", showEstimateCost=" + showEstimateCost +
                ", measurement=" + measurement +
                '}';
    }
}
