// Stand-in for the DI runtime's Provider as callers name it minified (c80.a_2): a source of one
// binding; a Dagger provider.
package c80;

public interface a_2 extends s50.f_2 {
}
