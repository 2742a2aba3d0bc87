package app.listdiff;

/** Where the stops list's items come from, as the stops screen hands it on. */
public interface StopSource {
}
