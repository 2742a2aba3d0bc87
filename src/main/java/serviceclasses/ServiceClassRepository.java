package serviceclasses;

import reactive.Observable;

/** The service classes that the order can use, as they change. */
public interface ServiceClassRepository {
    Observable observe();
}
