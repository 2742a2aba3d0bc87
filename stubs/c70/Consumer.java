// Stand-in for RxJava's Consumer under its plain name (c70.Consumer); a kind of c70.f_2.
package c70;

public interface Consumer<T> extends f_2<T> {
}
