package gk;

/** Takes each value a stream collects, with what to tell once it is handled. */
public interface c_2 {
    void c(Object value, g_2 completion);
}
