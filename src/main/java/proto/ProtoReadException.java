package proto;

/** The input is not a well-formed message: it breaks off, or holds an unknown id or wire type. */
public class ProtoReadException extends ProtoException {
    public ProtoReadException(String message) {
        super(message);
    }
}
