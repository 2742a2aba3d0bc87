package app.repository;

import app.model.EntityId;
import bus.RequestClient;

/**
 * The server's data as the screens ask for it: each request goes to the server through the
 * client and its single gives the reply. It keeps the profile last read, the id of the profile
 * selected, the stream of conversation updates and the locale that requests are made in.
 */
public class ApiRepository {
    /** The language that requests ask their answers in. */
    public interface Language {
        String code();
    }

    /** Gives the language current at the moment it is asked. */
    public interface Locales {
        Language current();
    }

    public RequestClient client;
    public Locales locales = () -> () -> java.util.Locale.getDefault().toLanguageTag();
    public Object profile;
    public EntityId selectedId;
    public final y70.h_2 updates = new y70.h_2();

    /** Sends the request; the single gives the server's reply. */
    public z60.s_2 execute(Object request) {
        return client.send(request);
    }
}
