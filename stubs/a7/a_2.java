// Stand-in for the ad services measurement API's DeletionRequest (the data to delete) (minified as a7.a_2); the
// measurement manager takes it as is.
package a7;

public final class a_2 {
}
