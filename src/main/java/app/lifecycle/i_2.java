package app.lifecycle;

/** The app's base activity: a fragment activity that registers contracts for results. */
public abstract class i_2 extends androidx.fragment.app.c0_2 {
}
