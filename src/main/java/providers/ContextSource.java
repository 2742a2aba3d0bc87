package providers;

/** The binding that gives a store its context. */
public interface ContextSource extends s50.f_2 {
}
