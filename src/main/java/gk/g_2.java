package gk;

/** What is told when a collected value has been handled. */
public interface g_2 {
}
