package com.lanviren.taxi.customer.view;

import static com.lanviren.taxi.customer.view.BookingFlowTest.pick;
import static com.lanviren.taxi.customer.view.BookingFlowTest.started;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.click;
import static com.lanviren.taxi.customer.view.CustomerMainActivityStartTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.customer.application.PassengerApp;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.com.senexpat.dakar.passager.R;

/** The order summary's option screens, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class OrderOptionsTest {
    @ClassRule
    public static final StandInServer standIn = new StandInServer();

    /** The summary of a route from the launcher, the device at the Place de l'Independance (the pickup): where-to, two places. */
    static CustomerOrderSummaryActivity summary() throws InterruptedException {
        return summary(BookingFlowTest.launchAtThePickup());
    }

    /** The summary of that route from the main screen's where-to. */
    static CustomerOrderSummaryActivity summary(CustomerMainActivity main) throws InterruptedException {
        click(main.findViewById(R.id.main_set_dropoff_button));
        shadowOf(Looper.getMainLooper()).idle();
        pick(started(CustomerEditWaypointsActivity.class), "Gare", "Gare de Dakar");
        pick(started(CustomerEditWaypointsActivity.class), "Sandaga", "Marche Sandaga");
        CustomerOrderSummaryActivity summary = started(CustomerOrderSummaryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return summary;
    }

    /**
     * The summary asks the server for the route's prices; with them, its time row opens the pickup time, whose booked time becomes
     * the order's and shows on the summary; the order for later is placed with it (the trip opens: the app opens no
     * preorder-created screen).
     */
    @Test
    public void pickupTimeBookedFromTheSummaryIsTheTimeTheOrderIsPlacedWith() throws Exception {
        CustomerOrderSummaryActivity summary = summary();
        ordering.OrderContext order = ((app.filter2.MainPresenter) ((app.session.ComponentHolder) PassengerApp.from(summary).controllers()).rootController).order;
        idleUntil(() -> bytes.ByteUtils.valueOf(order.quote) != null);
        assertEquals((int) standIn.read(state -> state.fares().size()), ((quote.QuoteState) bytes.ByteUtils.valueOf(order.quote)).tariffIds.size());
        click(summary.findViewById(R.id.order_summary_time_container));
        shadowOf(Looper.getMainLooper()).idle();
        CustomerPickupTimeActivity time = started(CustomerPickupTimeActivity.class);
        assertEquals(time.getString(R.string.Texts_PreorderTitle), ((TextView) time.findViewById(R.id.pickup_time_title)).getText().toString());
        // No message carries the pickup's time zone: its local-time hint stays hidden.
        assertFalse(time.findViewById(R.id.pickup_time_local_time_hint).isShown());
        click(time.findViewById(R.id.pickup_time_book_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(time.isFinishing());
        long chosen = (Long) bytes.ByteUtils.valueOf(order.pickupTime);
        assertTrue(chosen > System.currentTimeMillis());
        assertEquals(java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(new java.util.Date(chosen)),
                ((TextView) summary.findViewById(R.id.order_summary_time_label)).getText().toString());
        // The classes that may be booked ahead (every fare of fares.tsv) still show, each at its estimate.
        RecyclerView classes = summary.findViewById(R.id.order_summary_services);
        idleUntil(() -> classes.getAdapter().getItemCount() == standIn.serviceClasses() && BookingFlowTest.cost(classes).length() > 0);
        assertEquals("1492 XOF", BookingFlowTest.cost(classes));
        assertEquals("2238 XOF", ((TextView) classes.getChildAt(1).findViewById(R.id.service_item_cost)).getText().toString());
        click(summary.findViewById(R.id.order_summary_set_pickup));
        shadowOf(Looper.getMainLooper()).idle();
        click(started(CustomerConfirmOrderActivity.class).findViewById(R.id.confirm_order_details_button));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        app.api.PrepareOrderCustomerRequest prepared = (app.api.PrepareOrderCustomerRequest) standIn.server.received.stream().filter(m -> m instanceof app.api.PrepareOrderCustomerRequest).reduce((first, last) -> last).get();
        assertEquals(chosen, prepared.primaryCustomerOrderDetails.pickupTime);
        assertTrue(standIn.server.received.stream().anyMatch(m -> m instanceof app.api.ConfirmOrderCustomerRequest));
        started(CustomerTripActivity.class);
    }

    /** The server's companies in the region (companies.tsv, their fares.tsv) give the summary its service classes: the region's tariffs the quote offers, by class (named as fares.tsv names it), the first selected. */
    @Test
    public void theRegionsTariffsAreTheSummarysServiceClasses() throws Exception {
        CustomerOrderSummaryActivity summary = summary();
        RecyclerView classes = summary.findViewById(R.id.order_summary_services);
        idleUntil(() -> classes.getAdapter() != null && classes.getAdapter().getItemCount() == standIn.serviceClasses());
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 2000);
        assertEquals("Economy", ((TextView) classes.getChildAt(0).findViewById(R.id.service_item_name)).getText().toString());
        assertEquals("Business", ((TextView) classes.getChildAt(1).findViewById(R.id.service_item_name)).getText().toString());
        assertTrue(classes.getChildAt(0).findViewById(R.id.service_item_container).isSelected());
        // Each class at its first tariff's estimate of this route (fares.tsv: its base fare, kilometres and minutes), its progress ended.
        idleUntil(() -> {
            classes.measure(0, 0);
            classes.layout(0, 0, 1000, 2000);
            return ((TextView) classes.getChildAt(1).findViewById(R.id.service_item_cost)).getText().length() > 0;
        });
        assertEquals("1492 XOF", ((TextView) classes.getChildAt(0).findViewById(R.id.service_item_cost)).getText().toString());
        assertEquals("2238 XOF", ((TextView) classes.getChildAt(1).findViewById(R.id.service_item_cost)).getText().toString());
        assertEquals(8, ((com.lanviren.taxi.design.customviews.ProgressPlaceholder) classes.getChildAt(0).findViewById(R.id.service_item_cost_progress)).visibilityState);
    }

    /**
     * Tapping the selected service class, once the route is priced, opens the fares: that class's tariffs under their companies;
     * a tariff's fixed-price entry loads its company's fixed-price fares from the server into its section.
     */
    @Test
    public void theSelectedClassOpensItsFares() throws Exception {
        CustomerOrderSummaryActivity summary = summary();
        ordering.OrderContext order = ((app.filter2.MainPresenter) ((app.session.ComponentHolder) PassengerApp.from(summary).controllers()).rootController).order;
        RecyclerView classes = summary.findViewById(R.id.order_summary_services);
        idleUntil(() -> bytes.ByteUtils.valueOf(order.quote) != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() == standIn.serviceClasses());
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 2000);
        idleUntil(() -> {
            classes.measure(0, 0);
            classes.layout(0, 0, 1000, 2000);
            return ((TextView) classes.getChildAt(0).findViewById(R.id.service_item_cost)).getText().length() > 0;
        });
        String estimate = ((TextView) classes.getChildAt(0).findViewById(R.id.service_item_cost)).getText().toString();
        click(classes.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        CustomerFaresActivity fares = started(CustomerFaresActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The header's price is the class's estimate, as its row on the summary shows it.
        assertEquals(estimate, ((TextView) fares.findViewById(R.id.fares_price_value)).getText().toString());
        RecyclerView list = fares.findViewById(R.id.fares_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // ECONOMY's three tariffs (fares.tsv), each a section: its company over its fare's rows (an hourly one has fewer), last its fixed-price entry.
        assertEquals(13, list.getAdapter().getItemCount());
        assertEquals("Taxi Dakar Aeroport", ((TextView) list.getChildAt(0).findViewById(R.id.fares_header_view_company_name)).getText().toString());
        assertEquals("Taxi Dakar Aeroport", ((TextView) list.getChildAt(5).findViewById(R.id.fares_header_view_company_name)).getText().toString());
        assertEquals("Taxi Plateau", ((TextView) list.getChildAt(8).findViewById(R.id.fares_header_view_company_name)).getText().toString());
        assertEquals("Dakar - Aeroport AIBD", ((TextView) fares.findViewById(R.id.fares_service_name)).getText().toString());
        // Each row is titled by its kind and shows the server's figure (fares.tsv): the base fare, the price of a kilometre,
        // how the taximeter charges; the hourly tariff's price of an hour; the fixed fare's price. The header, its seats.
        assertFare(list, 1, fares.getString(R.string.Texts_FareBase), "1000 XOF");
        assertFare(list, 2, fares.getString(R.string.Texts_FarePerKilometre), "300 XOF");
        assertFare(list, 3, fares.getString(R.string.Texts_FareTaximeter), fares.getString(R.string.Texts_TaximeterTimeAndMileage));
        assertFare(list, 6, fares.getString(R.string.Texts_FarePerHour), "8000 XOF");
        assertFare(list, 9, fares.getString(R.string.Texts_FareFixed), "3500 XOF");
        assertEquals(fares.getString(R.string.Texts_FixedPriceFares), ((TextView) list.getChildAt(12).findViewById(R.id.fares_info_view_title)).getText().toString());
        assertEquals("Seats", ((TextView) fares.findViewById(R.id.fares_seats_label)).getText().toString());
        assertEquals("4", ((TextView) fares.findViewById(R.id.fares_seats_value)).getText().toString());
        // Taxi Plateau's fixed-price entry opens its company's fixed-price fares from the server (fares.tsv) in its section.
        click(list.getChildAt(12));
        idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 4000);
            return list.getChildCount() == 14 && ((TextView) list.getChildAt(13).findViewById(R.id.fares_info_view_title)).getText().toString().equals("Plateau - Almadies");
        });
        assertEquals("Plateau - Almadies", ((TextView) list.getChildAt(13).findViewById(R.id.fares_info_view_title)).getText().toString());
        assertEquals("3500 XOF", ((TextView) list.getChildAt(13).findViewById(R.id.fares_info_view_sub_title)).getText().toString());
    }

    private static void assertFare(RecyclerView list, int row, String title, String figure) {
        assertEquals(title, ((TextView) list.getChildAt(row).findViewById(R.id.fares_info_view_title)).getText().toString());
        assertEquals(figure, ((TextView) list.getChildAt(row).findViewById(R.id.fares_info_view_sub_title)).getText().toString());
    }

    /**
     * The summary priced shows the selected class's default method; its payment row opens the list of the payment types of the
     * class's first tariff (fares.tsv: another of its tariffs takes a terminal too), laid out.
     */
    static RecyclerView payments(StandInServer standIn, CustomerOrderSummaryActivity summary) throws InterruptedException {
        ordering.OrderContext order = ((app.filter2.MainPresenter) ((app.session.ComponentHolder) PassengerApp.from(summary).controllers()).rootController).order;
        RecyclerView classes = summary.findViewById(R.id.order_summary_services);
        idleUntil(() -> bytes.ByteUtils.valueOf(order.quote) != null && classes.getAdapter() != null && classes.getAdapter().getItemCount() == standIn.serviceClasses());
        assertEquals(summary.getString(R.string.Texts_PaymentCash), ((TextView) summary.findViewById(R.id.order_summary_payment_type_text)).getText().toString());
        click(summary.findViewById(R.id.order_summary_payment_type_button));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = started(CustomerSelectPaymentActivity.class).findViewById(R.id.select_payment_payments);
        int types = standIn.read(state -> state.fares().stream().filter(fare -> fare[3].equals("ECONOMY")).findFirst().get()[7].split(",").length);
        idleUntil(() -> list.getAdapter().getItemCount() == types);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(types, list.getChildCount());
        return list;
    }

    /** The payment row lists the selected class's payment types (fares.tsv); the one picked shows on the summary, and the order confirmed at the server carries it. */
    @Test
    public void thePaymentMethodPickedIsTheConfirmedOrders() throws Exception {
        CustomerOrderSummaryActivity summary = summary();
        RecyclerView list = payments(standIn, summary);
        assertEquals(summary.getString(R.string.Texts_PaymentCash), ((TextView) list.getChildAt(0).findViewById(R.id.card_number)).getText().toString());
        click(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((android.app.Activity) list.getContext()).isFinishing());
        assertEquals(summary.getString(R.string.Texts_PaymentCash), ((TextView) summary.findViewById(R.id.order_summary_payment_type_text)).getText().toString());

        click(summary.findViewById(R.id.order_summary_set_pickup));
        shadowOf(Looper.getMainLooper()).idle();
        CustomerConfirmOrderActivity confirm = started(CustomerConfirmOrderActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        click(confirm.findViewById(R.id.confirm_order_details_button));
        idleUntil(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        app.api.Order placed = standIn.server.state.orders().get(0);
        assertEquals(app.api.PaymentType.CASH, placed.orderDetails.paymentMethods.get(0).paymentMethodType);
    }
}
