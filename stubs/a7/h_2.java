// Stand-in for the ad services measurement API's WebTriggerRegistrationRequest (a web trigger to register) (minified as a7.h_2); the
// measurement manager takes it as is.
package a7;

public final class h_2 {
}
