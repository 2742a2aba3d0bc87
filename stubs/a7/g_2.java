// Stand-in for the ad services measurement API's WebSourceRegistrationRequest (a web source to register) (minified as a7.g_2); the
// measurement manager takes it as is.
package a7;

public final class g_2 {
}
