package app.repository;

/** Where the times a taxi needs to reach a place come from (the server's answers). */
public interface EtaRepository {
}
