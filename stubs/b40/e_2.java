// Stand-in for the DI runtime's Provider as callers name it minified (b40.e_2): a source of one
// binding; a Dagger provider.
package b40;

public interface e_2 extends s50.f_2 {
}
