package lj;

/** What a profile screen's actions ask of it: a, g, j and p act on the screen; h and i give the work to run. */
public interface i_2 {
    void a();

    void g();

    z60.a_2 h();

    z60.a_2 i();

    void j();

    void p();
}
