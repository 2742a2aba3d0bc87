// Stand-in for the DI runtime's Provider (minified as s50.f_2): a source of one binding; a Dagger provider.
package s50;

public interface f_2 extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
