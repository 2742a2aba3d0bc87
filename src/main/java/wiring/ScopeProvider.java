package wiring;

/** The binding that gives a store the scope it runs its work in. */
public interface ScopeProvider extends s50.f_2 {
}
