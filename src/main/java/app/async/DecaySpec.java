package app.async;

/** A fling decay: the calculator that estimates each fling. */
public final class DecaySpec {
    public final Object calculator;

    public DecaySpec(Object calculator) {
        this.calculator = calculator;
    }
}
