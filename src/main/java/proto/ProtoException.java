package proto;

/** A message could not be read or written. Unchecked, as messages read fields without a throws clause. */
public class ProtoException extends RuntimeException {
    public ProtoException(String message) {
        super(message);
    }

    public ProtoException(String message, Throwable cause) {
        super(message, cause);
    }
}
