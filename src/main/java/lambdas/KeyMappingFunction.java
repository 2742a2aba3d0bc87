package lambdas;

/** Gives the key a value is compared by (distinct values have distinct keys). */
public interface KeyMappingFunction extends c70.i_2<Object, Object> {
}
