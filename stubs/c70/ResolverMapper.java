// Stand-in for RxJava's Function (named c70.ResolverMapper): maps a value to another.
package c70;

public interface ResolverMapper {
    Object apply(Object value);
}
