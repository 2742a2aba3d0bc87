/*
 * Acts as a StreamNode in one of two modes fixed by the constructor. In mode 0 the node takes
 * TimeInfo inputs from combined checkout and upstream streams. Its process formats each timestamp
 * as a date string in the input's own zone, sends it as a TimestampRequest over the bus and passes
 * the reply through several mappers, while TimestampsStateRunnable and TimestampsHandler send the
 * node's state through emit. In mode 1 process takes PickupState inputs and looks up each pickup
 * location through the bus, and filter2 skips a location equal to the last one.
 */
package app.pickup;

import app.bridge.MessagingCallbacks;

import i70.x_2;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;
import java.util.Optional;

import app.dispatch10.BusHolder;
import app.dispatch10.ScreenDispatcher;
import app.state2.CheckoutStateTracker;
import app.pickup2.PickupState;
import app.di.AppComponent;
import app.format.NumberPadder;
import app.functions.CombineFunction;
import app.geocode.GeoResultHandler;
import app.geocode.GeoStateRunnable;
import logging.Logger2;
import app.factory.ResultMapper;
import app.model.GeoLocation;
import app.model.Waypoint;
import app.dispatch5.SortedStore;
import app.recovery.RecoveryFunction;
import app.session.SessionProvider;
import app.stream.NodeOutput;
import app.timestamps.TimeInfoMapper;
import app.dispatch13.DispatchWrapper;
import app.util4.GeoUtils;

import app.wrapper.TaggedWrapper;

import app.api.TimestampRequest;

public final class TimestampNode extends StreamNode
{
    /**
     * 0 for the instance wired to checkout streams, whose inputs are TimeInfo; 1 for the
     * no-argument instance, whose inputs are PickupState.
     */
    public final int mode;
    /**
     * Mode 0 keeps its logger here; mode 1 keeps the last pickup GeoLocation that process saw,
     * which filter2 compares each new one with.
     */
    public Object source;
    /**
     * Mode 0 holds the TaggedWrapper nest built in the constructor; mode 1 reads it as a
     * DispatchWrapper for location lookups.
     */
    public Object bus;

    public TimestampNode()
    {
        this.mode = 1;
    }

    public TimestampNode(CheckoutStateTracker checkout, NodeOutput stream, StreamSubscriber s, app.wiring.WiringModule wiring)
    {
        this.mode = 0;
        this.source = Logger2.forClass(TimestampNode.class);

        AppComponent component = (AppComponent) wiring.parent.component;
        
        SessionProvider sessionProvider = (SessionProvider) component.contextProvider.get();
        BusHolder busHolder = new BusHolder(sessionProvider);
        
        SortedStore monitor = (SortedStore) component.monitorProvider.get();
        ScreenDispatcher dispatch = new ScreenDispatcher(17, busHolder, monitor);
        TaggedWrapper taggedWrapper = new TaggedWrapper(dispatch, 26);

        // process unwraps bus as TaggedWrapper, then ScreenDispatcher, then BusHolder, so this nesting
        // must stay as built here.
        bus = taggedWrapper;

        // The value input joins the checkout's value events with the upstream node's processed
        // values, and the state input below joins their state streams, each through z60.l.e.
        z60.l pickupTimeLocation = z60.l.e(checkout.valueEvents, stream.values(), new CombineFunction(15));
        z60.l pickupTimeUserLocation = z60.l.e(checkout.stateEvents, stream.states(), new CombineFunction(8));

        // Until connect runs, states() and values() return null and emit has no inputSubject or
        // sink to use.
        super.connect(pickupTimeLocation, pickupTimeUserLocation, s);
    }

    @Override
    public boolean filter2(Object lastValue)
    {
        switch (this.mode)
        {
            case 0:
                return super.filter2(lastValue);
        }

        // A state without a location passes; one with a location passes only when GeoUtils does
        // not count it as the place stored in source.
        PickupState checkoutState = (PickupState) lastValue;
        Waypoint location = checkoutState == null ? null : checkoutState.location;
        GeoLocation lastVal = location == null ? null : location.location;

        return lastVal != null ? !GeoUtils.isSameLocation(lastVal, (GeoLocation) this.source, false) :
                true;
    }

    @Override
    public final z60.l process(Object lastValue)
    {
        switch (this.mode)
        {
            case 0:
                break;
            case 1:
                PickupState checkoutState = (PickupState) lastValue;
                Waypoint location = checkoutState == null ? null : checkoutState.location;
                GeoLocation pickupLocation = location == null ? null : location.location;

                // Stored before the null check, so a state without a location also resets source
                // to null.
                this.source = pickupLocation;
                if (pickupLocation == null)
                {
                    return z60.l.v(Optional.empty()).l(new GeoStateRunnable(this, 0));
                }
                else
                {
                    z60.l stateFlow = z60.l.v(Optional.empty()).l(new GeoStateRunnable(this, 1));

                    // The location is looked up over the bus, the result goes through
                    // MessagingCallbacks, and GeoResultHandler is then attached twice, as
                    // TimestampsHandler is in the timestamp request.
                    z60.s_2 resultFlow = ((DispatchWrapper) this.bus)
                        .fetchByKey((GeoLocation) this.source);
                        MessagingCallbacks callback = new MessagingCallbacks(28); 
                        resultFlow = u9.i_2.w(new n70.i_2(resultFlow, callback, 1));
                        GeoResultHandler geoHandler = new GeoResultHandler(this);
                        z60.l resultStream = u9.i_2.w(new n70.e_2(resultFlow, geoHandler, 0)).n();
                        GeoResultHandler sourceHandler = new GeoResultHandler(this);
                        resultStream = u9.i_2.v(new m70.h0_2(resultStream, sourceHandler, 4));

                    return z60.l.g(stateFlow, resultStream);
                }
        }
        
        app.messages.TimeInfo t = (app.messages.TimeInfo) lastValue; 
        
        Long timestamp = t.timestamp;
        Long timezoneOffset = t.timezoneOffset;
        final String timezoneId = t.timezoneId;

        if (timestamp != null && timezoneOffset != null && timezoneId != null)
        {
            // A zero timestamp needs no request: the answer is at once a one-element list holding
            // that zero timestamp with the same offset and zone, and the state is
            // STATE_TIMESTAMPS_OK.
            if (timestamp.longValue() == 0)
            {
                return z60.l.v(Optional.of(Collections.singletonList(new app.messages.TimeInfo(0L, timezoneOffset, timezoneId))))
                        .l(new TimestampsStateRunnable(this, 2));
            }

            long timeInMillis = t.timestamp;

            String date;
            {
                NumberPadder formatter = new NumberPadder(23);
            
                // Calendar fields are read in timezoneId, the zone sent with the request. MONTH
                // counts from 0, so 0 becomes 1.
                Calendar dateTime = Calendar.getInstance(TimeZone.getTimeZone(timezoneId));
                // TimeZone.getTimeZone reads an id it does not recognize as GMT, so an unknown
                // timezoneId still gives a date, read in GMT.
                dateTime.setTimeInMillis(timeInMillis);
                // For timestamp 1500 in UTC the fields are year 1970, month 0 + 1 = 1, day 1, hour
                // 0, minute 0, second 1, and 1500 % 1000 = 500 milliseconds.
                String year = NumberPadder.pad(formatter, dateTime.get(Calendar.YEAR), 4);
                String month = NumberPadder.pad(formatter, dateTime.get(Calendar.MONTH) + 1L, 2);
                String day = NumberPadder.pad(formatter, dateTime.get(Calendar.DAY_OF_MONTH), 2);
            
                String hour = NumberPadder.pad(formatter, dateTime.get(Calendar.HOUR_OF_DAY), 2);
                String minutes = NumberPadder.pad(formatter, dateTime.get(Calendar.MINUTE), 2);
                String seconds = NumberPadder.pad(formatter, dateTime.get(Calendar.SECOND), 2);
                String millis = NumberPadder.pad(formatter, timeInMillis % 1000L, 3);
            
                // Joined as year-month-dayThour:minute:second.millis, with pad widths 4 for the
                // year, 3 for the milliseconds and 2 for the rest.
                StringBuilder dateBuilder = new StringBuilder();
                
                dateBuilder.append(year);
                dateBuilder.append("-");
                dateBuilder.append(month);
                dateBuilder.append("-");
                dateBuilder.append(day);
            
                dateBuilder.append("T");
                dateBuilder.append(hour);
                dateBuilder.append(":");
                dateBuilder.append(minutes);
                dateBuilder.append(":");
                dateBuilder.append(seconds);
                dateBuilder.append(".");
                dateBuilder.append(millis);
                date = dateBuilder.toString();
            }

            BusHolder busHolder = (BusHolder) ((ScreenDispatcher)((TaggedWrapper) this.bus).target).first;
            
            // The request carries the date string and the zone id, and goes out through the client
            // of the BusHolder taken from the bus nest.
            var request = new TimestampRequest();
            request.date = date;
            request.timeZone = timezoneId;
            
            z60.s_2 resultFlow = busHolder.bus.client.execute(request);

            ResultMapper callback = new ResultMapper(8);
            resultFlow = u9.i_2.w(new n70.i_2(resultFlow, callback, 1));

            // TimestampsStateRunnable mode 3 falls to its default case and emits
            // STATE_TIMESTAMPS_REQUESTING; this empty value is the first argument of z60.l.g
            // below, ahead of the reply.
            z60.l initialState = z60.l.v(Optional.empty()).l(new TimestampsStateRunnable(this, 3));

            TimeInfoMapper listMapper = new TimeInfoMapper(t, 12);
            resultFlow = u9.i_2.w(new n70.i_2(resultFlow, listMapper, 1));

            RecoveryFunction timestampMapper = new RecoveryFunction(this, date, t, 2);
            resultFlow = u9.i_2.w(new x_2(resultFlow, timestampMapper, null, 1));

            // TimestampsHandler is attached twice, by n70.e_2 and m70.h0_2: its accept emits
            // STATE_TIMESTAMPS_OK or STATE_TIMESTAMPS_EMPTY for a reply, and its apply_2 answers
            // an error with an empty value and STATE_TIMESTAMPS_FAILED.
            TimestampsHandler sourceHandler = new TimestampsHandler(this);
            z60.l resultStream = u9.i_2.w(new n70.e_2(resultFlow, sourceHandler, 0)).n();
            
            TimestampsHandler resultHandler = new TimestampsHandler(this);
            resultStream = u9.i_2.v(new m70.h0_2(resultStream, resultHandler, 4));

            z60.l stateFlow = z60.l.g(initialState, resultStream);
            
            return stateFlow;
        }
        
        // If the timestamp, offset or zone id is null, no request is made: the value is empty and
        // TimestampsStateRunnable mode 1 emits null.
        return z60.l.v(Optional.empty()).l(new TimestampsStateRunnable(this, 1));
    }
}
