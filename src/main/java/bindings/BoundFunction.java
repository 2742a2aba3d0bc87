package bindings;

import app.api.Tariff;
import app.api.VehicleClass;
import app.image.ImageData;
import app.imageload.ServiceImageResolver;
import app.pair.Pair;
import app.util4.KeyValuePair;
import app.serviceclass.ServiceClass;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quote.QuoteState;

/**
 * A function bound to the object it serves (target); the kind picks the body:
 * <ul>
 * <li>12 hands on the captcha tasks client that the platform's recaptcha gave, for the client to
 * be made from it;</li>
 * <li>21 (the order screen's notices sink) passes each value into the subject it is bound to;</li>
 * <li>22 maps a quote state paired with the scheduled flag to the order screen's service classes:
 * a Pair of each vehicle class and its tariff list, in the order the quote lists them (a scheduled
 * order keeps only the tariffs that allow prebooking);</li>
 * <li>23 maps the same pair to the service classes' images (ServiceClass to ImageData), one value
 * for each pair.</li>
 * </ul>
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BoundFunction implements Function<Object, Object>, Consumer<Object> {
    public final Object target;
    public final int kind;

    public BoundFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 22:
                return serviceClasses((Pair) value);
            case 23: {
                Map images = new LinkedHashMap();
                for (Object entry : serviceClasses((Pair) value)) {
                    KeyValuePair serviceClass = (KeyValuePair) entry;
                    ImageData image = ServiceImageResolver.imageOf((List) serviceClass.value);
                    if (image != null) {
                        images.put(serviceClass.key, image);
                    }
                }
                return Observable.just(images);
            }
            default:
                return value;
        }
    }

    @Override
    public void accept(Object value) {
        ((subjects.ValueSubject) target).onNext(value);
    }

    /** The quote's tariffs grouped by vehicle class, each as a KeyValuePair of its service class and its tariffs. */
    private static List serviceClasses(Pair quoteAndScheduled) {
        QuoteState state = (QuoteState) quoteAndScheduled.first;
        boolean scheduled = Boolean.TRUE.equals(quoteAndScheduled.second);
        Map<VehicleClass, List> byClass = new LinkedHashMap<>();
        if (state != null && state.quote != null && state.tariffs != null) {
            for (Object item : state.tariffs) {
                Tariff tariff = (Tariff) item;
                if (scheduled && !tariff.prebookingAllowed) {
                    continue;
                }
                byClass.computeIfAbsent(tariff.vehicleType, k -> new ArrayList()).add(tariff);
            }
        }
        List result = new ArrayList();
        for (Map.Entry<VehicleClass, List> entry : byClass.entrySet()) {
            result.add(new KeyValuePair(new ServiceClass(entry.getKey()), entry.getValue()));
        }
        return result;
    }
}
