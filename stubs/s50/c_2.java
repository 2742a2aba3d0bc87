// Stand-in for the DI runtime's Factory (minified as s50.c_2): an unscoped provider; a Dagger factory.
package s50;

public interface c_2 extends f_2, dagger.internal.Factory<Object> {
}
