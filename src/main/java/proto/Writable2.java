package proto;

/** A message; see {@link Message2}. */
public interface Writable2 extends Message2 {
}
