package proto;

/** A message; see {@link Message2}. */
public interface Message extends Message2 {
}
