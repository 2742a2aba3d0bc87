// Stand-in for RxJava's Action under its plain name (c70.Action); a kind of c70.a_2.
package c70;

public interface Action extends a_2 {
}
