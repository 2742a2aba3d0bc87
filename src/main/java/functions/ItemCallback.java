package functions;

/** Takes the items a stream hands on, one at a time. */
public interface ItemCallback extends c70.f_2<Object> {
}
