package app.combine;

import app.chat.ChatMessageHub;
import app.components.RideComponent;
import app.containers.Container;
import app.dispatch10.ScreenDispatcher;
import app.flow3.BufferedSubscriber;
import app.flow3.ServiceBundle;
import settings.SettingsSource;
import app.scheduling.WorkScheduler;
import app.settings2.SettingsHolder;

/**
 * Combines four bindings into one object, a new one on each get(); kind picks it: 3 the buffered
 * subscriber (owner, the second binding as a lazy, the third binding itself as its provider, ride component), 4 the
 * service bundle (settings holder, dispatcher, settings source, container), any other kind the
 * work scheduler over the session, config and the two token-store sources.
 */
public final class CombinedFactory implements s50.c_2 {
    public final s50.f_2 first;
    public final s50.f_2 second;
    public final s50.f_2 third;
    public final s50.f_2 fourth;
    public final int kind;

    public CombinedFactory(s50.f_2 first, s50.f_2 second, s50.f_2 third, s50.f_2 fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 3:
                return new BufferedSubscriber((ChatMessageHub) first.get(), s50.b_2.a(second), third, (RideComponent) fourth.get());
            case 4:
                return new ServiceBundle((SettingsHolder) first.get(), (ScreenDispatcher) second.get(), (SettingsSource) third.get(), (Container) fourth.get());
            default:
                return new WorkScheduler(first.get(), second.get(), third.get(), fourth.get());
        }
    }
}
