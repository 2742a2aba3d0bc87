package requests;

/**
 * The install's details sent with a request; each is null until an enricher fills it.
 */
public final class AppDetails {
    public String appsFlyerId;
    public String osVersion;
    public String advertisingId;
    public String firebaseAppInstanceId;
}
