package requests;

/** A message sent to the server as a request, which its response answers. */
public interface RequestMessage {
}
