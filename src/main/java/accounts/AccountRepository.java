package accounts;

/** The passenger's accounts, as the app's graph provides them; a type only. */
public interface AccountRepository {
}
