package setup;

import functions.Mapper;

import requests.AppDetails;

/**
 * Sets one id of the details from the value it gets and returns the details: kind 1 the Firebase
 * app instance id, any other kind the advertising id.
 */
public final class DetailsFieldSetter implements Mapper {
    public final AppDetails details;
    public final int kind;

    public DetailsFieldSetter(AppDetails details, int kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            details.firebaseAppInstanceId = (String) value;
        } else {
            details.advertisingId = (String) value;
        }
        return details;
    }
}
