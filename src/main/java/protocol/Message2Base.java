package protocol;

/** The base type of the messages exchanged with the server (every proto.Message2 is one). */
public interface Message2Base {
}
