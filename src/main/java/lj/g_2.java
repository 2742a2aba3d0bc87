package lj;

/** Told which picture source the user chose. */
public interface g_2 {
    void o(f_2 source);
}
