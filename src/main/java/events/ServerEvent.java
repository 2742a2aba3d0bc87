package events;

/** An event the server sent about the session (archived with its failure when it cannot be handled). */
public interface ServerEvent extends proto.Message2 {
}
