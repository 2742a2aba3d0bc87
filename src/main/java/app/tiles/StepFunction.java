/*
 * One Function class performs many unrelated mapping steps, picked by the kind fixed at
 * construction. The first and second fields hold each step's captured inputs; their types depend
 * on the kind and are cast on every apply, while the argument is the element being mapped. The
 * steps build transaction rows, seed a route location, title favourite places, do keyed lookups,
 * typed casts and transaction generation tracking, price quotes, handle address field events and
 * build trip fees. Any kind without its own case, including 7, runs the fee step.
 */
package app.tiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import app.base.TypedEvent;
import app.events.PickupInputAction;
import app.route.WaypointType;
import app.util4.KeyValuePair;
import java.util.function.Function;

import app.api.FeeOption;
import app.api.FeeValue;
import app.api.TripFee;
import app.api.SessionUpdate;
import app.api.LocationState;
import app.api.FavouriteType;
import app.api.WalletTransactionsPage;
import app.api.PaymentType;
import app.api.RecentPlace;
import app.api.Tariff;
import app.api.WalletTransactionInfo;

import app.core.TransactionMapper;

import app.dispatch10.AccountCounterStore;
import app.dispatch13.DispatchWrapper;
import app.dispatch5.SwitchFunction;
import app.install.TaggedWrapper;
import app.model.Amount;
import app.model.GeoLocation;
import app.payment6.PaymentRequest;
import app.route2.RouteController;
import app.session.ComponentHolder;

import app.session.Session;
import app.session.SessionProvider;

import captcha.SortComparator;

import app.util4.ListUtils;

import formatting.AmountFormatter;
import format.Formatters;

import util.Strings;

import lookup.LookupService;

import pricing.PriceCalculator;

import quote.PriceQuote;

import reactive.EventStream;

import updates.TransactionsUpdate;

public final class StepFunction implements Function
{

    /**
     * Step selector; an unknown value runs the fee step rather than failing.
     */
    public final int kind;

    /**
     * First captured input for the chosen step; kinds 11 to 18 leave it unused.
     */
    public final Object first;

    /**
     * Second captured input, with its type also set by the kind.
     */
    public final Object second;

    // The kind selects which of the mapping steps below apply() performs
    public StepFunction( int kind, Object left, Object right )
    {

        this.kind = kind;
        this.first = left;
        this.second = right;
    }

    /**
     * The steps of a multi-stop address flow's field sources (kinds 11 to 18), which need no
     * inputs: 11 and 15 keep a pickup or destination value-change event (as an Optional, empty
     * for any other event), 12 and 16 take its text, 13 keeps a text that is there, 17 reads a
     * missing text as empty, and 14 and 18 pair the text with its field.
     */
    public StepFunction( int kind )
    {

        this( kind, null, null );
    }

    @Override
    public final Object apply( Object o )
    {

        switch( this.kind )
        {

            case 0:
            {

                // Kind 0: each PaymentRequest becomes an ItemRow built with the stored date and
                // amount formatters.
                Formatters ck = (Formatters) this.first;
                AmountFormatter jo = (AmountFormatter) this.second;
                PaymentRequest p = (PaymentRequest) o;
                return new ItemRow( p, ck, jo );
            }
            case 1:
            {

                // Kind 1 forwards the session update to the target stream first, then seeds the
                // route context from the session's location.
                TaggedWrapper m = (TaggedWrapper) this.first;
                SessionProvider s = (SessionProvider) this.second;
                SessionUpdate p = (SessionUpdate) o;
                ( (EventStream) m.target ).onNext( p );
                LocationState ec = (LocationState) s.session.locationState;
                Session c = s.session;
                GeoLocation loc = ec.location;
                RouteController r = (RouteController) c.route;
                GeoLocation cur = (GeoLocation) r.context;
                // The context is set only while it is empty and a location exists; once set, later
                // updates leave it alone.
                if( ( cur == null ) && ( loc != null ) )
                {

                    r.context = loc;
                    ( (EventStream) r.owner ).onNext( loc );
                }
                return Boolean.TRUE;
            }
            case 2:
            {

                DispatchWrapper m = (DispatchWrapper) this.first;
                ComponentHolder dc = (ComponentHolder) this.second;
                RecentPlace sa = (RecentPlace) o;
                Object mp = m.second;
                // Kind 2 swaps a favourite type for a display title, HOME for the home title and
                // any other type for the favourite title, then clears the type so a later pass
                // skips it; the same object is returned, changed in place.
                if( sa.favouriteType != null )
                {

                    Strings sc = dc.localization.strings( null );
                    sa.customFavouriteType = sa.favouriteType.equals( FavouriteType.HOME )
                    ? sc.homeTitle()
                    : sc.favouriteTitle();
                    sa.favouriteType = null;
                }
                return sa;
            }
            case 3:
            {

                LookupService a = (LookupService) this.first;
                String gd = (String) this.second;
                String h = (String) o;
                // Kind 3 ignores the element and looks up the stored key, so a null result arrives
                // as an empty Optional before fromOptional.
                return EventStream.fromOptional( Optional.ofNullable( a.source.find( gd ) ) );
            }
            case 4:
            {

                // Kind 4 casts the element to the stored Class, which throws ClassCastException on
                // a mismatch, before the stored Function sees it.
                return ( (Function) ( this.first ) ).apply( ( (Class) ( this.second ) ).cast( o ) );
            }
            case 5:
            {

                AccountCounterStore ats = (AccountCounterStore) this.first;
                TransactionMapper mp = (TransactionMapper) this.second;
                WalletTransactionsPage r = (WalletTransactionsPage) o;
                HashMap cnt = ats.counts;
                // Kind 5 keeps the highest transaction generation seen for each account, starting
                // from the stored count or 0. Example: stored 5 and page generations 3 and 8 give
                // 8, while generations 2 and 4 leave 5.
                if( r.transactions != null )
                {

                    long l = cnt.containsKey( r.accountId )
                    ? (long) cnt.get( r.accountId )
                    : 0l;
                    for( WalletTransactionInfo i : (List<WalletTransactionInfo>) ( r.transactions != null
                            ? r.transactions
                            : Collections.emptyList() ) )
                    {

                        if( i.generation > l )
                        {

                            l = i.generation;
                        }
                    }
                    cnt.put( r.accountId, l );
                }
                // The update is sent after the count is stored, with each transaction mapped by
                // SwitchFunction kind 6.
                ats.stateSubject.onNext( new TransactionsUpdate( r.accountId,
                    ListUtils.map( r.transactions, new SwitchFunction( mp, 6 ) ) ) );
                return Boolean.TRUE;
            }
            case 6:
            {

                Tariff tariff = (Tariff) this.first;
                List items = (List) this.second;
                PriceQuote q = (PriceQuote) o;
                Amount ra = null;
                // Kind 6: a quote without an amount keeps a null price. With no payment types the
                // tariff price uses a null type; otherwise each type is priced, null prices are
                // dropped, and the first entry after sorting with SortComparator 21 wins.
                if( q.amount != null )
                {

                    if( ListUtils.isEmpty( items ) )
                    {

                        ra = PriceCalculator.priceFor( tariff, q.amount, null );
                    }
                    else
                    {

                        ArrayList rs = new ArrayList<>();
                        for( PaymentType i : (List<PaymentType>) items )
                        {

                            Amount s = PriceCalculator.priceFor( tariff, q.amount, i );
                            if( s != null )
                            {

                                rs.add( s );
                            }
                        }
                        Collections.sort( rs, new SortComparator( 21 ) );
                        ra = (Amount) ListUtils.first( rs );
                    }
                }
                // The new quote carries the chosen price and copies the other fields from the
                // input.
                return new PriceQuote( ra, q.details ,q.available , q.entries );
            }
            case 11:
                return valueChange( o, PickupInputAction.PICKUP_VALUE_CHANGED );
            case 15:
                return valueChange( o, PickupInputAction.DESTINATION_VALUE_CHANGED );
            case 12:
            case 16:
                // Kinds 12 and 16 cast the event payload to String, so a non-String payload
                // throws.
                return (String) ( (TypedEvent) o ).payload;
            case 13:
                return Optional.ofNullable( (String) o );
            case 17:
                // Kind 17 turns a missing text into an empty string, so its result is never null.
                return o == null ? "" : (String) o;
            case 14:
                return Optional.of( new KeyValuePair( (String) o, WaypointType.PICKUP ) );
            case 18:
                return Optional.of( new KeyValuePair( (String) o, WaypointType.DESTINATION ) );
            case 7:
            default:
            {

                // Default and kind 7: build a trip fee from the fixed amount plus a clamped
                // percentage of the base amount k.
                FeeOption option = (FeeOption) this.first;
                Amount k = (Amount) this.second;
                FeeValue m = (FeeValue) o;
                long pw = m.amount;
                double pd = m.percent;
                // percentage share of the amount, clamped to 0..100
                final int MAX = 100;
                // Example: fixed 200 with percent 150 clamps to 100, so a base of 1000 gives 200 +
                // 1000 = 1200, and percent -5 clamps to 0 and adds nothing. A NaN percent stays
                // NaN through both bounds and fails the check below, leaving only the fixed part.
                pd = Math.max( 0, Math.min( MAX, pd ) );
                double nw = pd / MAX;
                if( nw >= 0 )
                {

                    pw += Math.round( k.value * nw );
                }
                TripFee sc = null;
                // A negative total yields null instead of a fee; the fee otherwise keeps the base
                // amount's currency.
                if( pw >= 0 )
                {

                    sc = new TripFee();
                    sc.type = option.type;
                    sc.amount = new Amount( pw, k.currency );
                    sc.value = m;
                    sc.name = option.name;
                }
                return sc;
            }
        }
    }

    /** The event as an Optional when it is a change of the given field's value; empty otherwise. */
    private static Optional<Object> valueChange( Object event, PickupInputAction action )
    {

        return ( event instanceof TypedEvent ) && ( (TypedEvent) event ).type == action
        ? Optional.of( event )
        : Optional.empty();
    }
}
