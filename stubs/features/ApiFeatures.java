// Stand-in for Play services' location API features (the features a location call asks the service for).
package features;

public final class ApiFeatures {
    public static final String[] LOCATION = {"location"};

    private ApiFeatures() {
    }
}
