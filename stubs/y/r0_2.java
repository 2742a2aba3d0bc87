// Stand-in for Firebase's ComponentContainer (minified as y.r0_2): what a component factory makes
// its instance from. None of its members are called here.
package y;

public interface r0_2 {
}
