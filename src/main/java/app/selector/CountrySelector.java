package app.selector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core2.SearchChannel;
import app.ids.IdMapper;
import app.ride.session.SessionHolder;
import phone.CountryCode;
import z60.Scheduler;

/**
 * The phone-code picker's search: each query sent on the channel gives, on the channel's
 * scheduler, the countries whose code holds the query; the icons come from idMapper.
 */
public final class CountrySelector implements app.presenter.CheckoutScreenPresenter {
    public final SessionHolder session;
    public final Scheduler scheduler;
    public final IdMapper icons;
    public final SearchChannel channel;

    public CountrySelector(SessionHolder session, Scheduler scheduler, IdMapper icons, SearchChannel channel) {
        this.session = session;
        this.scheduler = scheduler;
        this.icons = icons;
        this.channel = channel;
    }

    /** The countries whose code holds query (ignoring case); every country for an empty query. */
    public static List<CountryCode> filter(List<?> countries, String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<CountryCode> found = new ArrayList<>();
        for (Object item : countries) {
            CountryCode country = (CountryCode) item;
            if (needle.isEmpty() || country.code.toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(country);
            }
        }
        return found;
    }

    /** Answers each query on the channel with the matching countries of the list. */
    @SuppressWarnings("unchecked")
    public io.reactivex.rxjava3.disposables.Disposable search(List<?> countries) {
        return channel.queries.observeOn(channel.scheduler).subscribe(query -> channel.results.onNext(filter(countries, (String) query)));
    }
}
