// Stand-in for the ad services measurement API's SourceRegistrationRequest (an app source to register) (minified as a7.f_2); the
// measurement manager takes it as is.
package a7;

public final class f_2 {
}
