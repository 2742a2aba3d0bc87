// Stand-in for the event-transport runtime's clock factory (DI-generated): the wall clock (kind 0).
package assemble;

import java.time.Clock;

public final class BasicFactory implements s50.f_2 {
    public final int kind;

    public BasicFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Clock get() {
        return Clock.systemUTC();
    }
}
