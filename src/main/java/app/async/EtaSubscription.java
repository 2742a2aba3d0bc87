package app.async;

import app.install.TaggedWrapper;
import app.media.MappingFunction;
import app.session.SessionTarget;
import java.util.Objects;
import m70.j0_2;

public final class EtaSubscription {
    public final SessionTarget source;

    public EtaSubscription(TaggedWrapper wrapper, SessionTarget source) {
        a70.b_2 disposables = new a70.b_2(0);
        this.source = source;
        y70.b_2 subject = (y70.b_2) wrapper.target;
        // A null source throws here, after the field is set but before anything is subscribed.
        Objects.requireNonNull(source);
        MappingFunction mapper = new MappingFunction(source, 1);
        subject.getClass();
        disposables.d(u9.i_2.t(new j0_2(subject, mapper)).k());
    }
}
