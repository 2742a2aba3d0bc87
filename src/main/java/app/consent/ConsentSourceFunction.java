package app.consent;

/** Kind 2: gives the consent of each state it is handed, through the consent source. */
public final class ConsentSourceFunction implements c70.i_2 {
    public final ConsentSource source;
    public final int kind;

    public ConsentSourceFunction(ConsentSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object state) {
        return source.give(state);
    }
}
