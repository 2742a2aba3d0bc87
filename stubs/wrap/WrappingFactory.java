// Stand-in for the event-transport runtime's instance and creation-context factories (DI-generated): kind 1
// gives the instance it was made with, kind 0 what the provider it wraps gives.
package wrap;

public final class WrappingFactory implements s50.f_2 {
    public final Object value;
    public final int kind;

    public WrappingFactory(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 0 ? ((dagger.internal.Provider<?>) value).get() : value;
    }
}
