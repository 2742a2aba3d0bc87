/*
 * Maps an order's current set of state names to one result for pickup time and one for ETA. Both
 * methods take the first value SubscriptionUtils.firstValue gives from the order's state machine
 * states and test names in a fixed order, so the first check that matches decides. Error outcomes
 * come back as a g_2 holding a PickupStateException or EtaStateException whose code names the
 * case. A state still in progress yields a value built over the same states stream and an
 * order.flow.OrderStateMapper.
 */
package app.pickup3;

import bytes.ByteUtils;
import app.core2.MultiHandler;
import logging.Logger;
import app.shapes.SubscriptionUtils;

import i70.g_2;
import i70.k_2;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import m70.j0_2;

import app.order.OrderStateHandler;

import u9.i_2;

import z60.l;

public abstract class RideStateMapper {
    public static final int DEFAULT_STATE = 0;

    static {
        Logger.getLogger(RideStateMapper.class);
    }

    /**
     * Pickup codes: 1 when timestamps failed; 2, 6, 3 or 4 when none was chosen with 0, 1, 2, or 3
     * or more offered; 5 when none of the tested states matched.
     */
    public static z60.a_2 resolvePickupState(OrderStateHandler orderData) {
        Set<String> pickupStates = (Set<String>) SubscriptionUtils.firstValue((l) orderData.stateMachine.states);
        // Both OK states together win over every check below, even when a requesting state is in
        // the same set.
        if (pickupStates.contains("STATE_SELECT_PICKUP_TIMESTAMP_OK") && pickupStates.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
            return i_2.t(k_2.a);
        }
        // While requesting, the result is built over the states stream (MultiHandler 10, 5) and
        // OrderStateMapper mode 3; this is tested before the not-selected cases.
        if (pickupStates.contains("STATE_TIMESTAMPS_REQUESTING")) {
            return i_2.t(new j0_2(i_2.v(new m70.d_2((l) orderData.stateMachine.states, new MultiHandler(10), 5)),
                    new order.flow.OrderStateMapper(orderData, 3)));
        }
        if (pickupStates.contains("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED")) {
            // Timestamps must be present here: the Optional from ByteUtils.unwrap is read with
            // get(), which throws NoSuchElementException when it is empty.
            if (pickupStates.contains("STATE_TIMESTAMPS_OK")) {
                // The error code depends on how many pickup timestamps are offered.
                int length = ((List) ((Optional) ByteUtils.unwrap(orderData.timestamps)).get()).size();
                if (length == 0) {
                    return i_2.t(new g_2(new PickupStateException(2), 1));
                }
                if (length == 1) {
                    return i_2.t(new g_2(new PickupStateException(6), 1));
                }
                if (length == 2) {
                    return i_2.t(new g_2(new PickupStateException(3), 1));
                }
                // Any count of three or more, for example 5 offered timestamps, gives code 4.
                return i_2.t(new g_2(new PickupStateException(4), 1));
            } else if (pickupStates.contains("STATE_TIMESTAMPS_FAILED")) {
                // A not-selected state with neither TIMESTAMPS_OK nor TIMESTAMPS_FAILED falls
                // through to the checks below.
                return i_2.t(new g_2(new PickupStateException(1), 1));
            }
        }
        // Reached when the check state is OK without SELECT_PICKUP_TIMESTAMP_OK; it gives the same
        // k_2.a result as the first check.
        if (pickupStates.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
            return i_2.t(k_2.a);
        }
        // Code 5 covers every set that matched none of the tests above, including an empty set.
        return i_2.t(new g_2(new PickupStateException(5), 1));
    }

    /**
     * ETA codes: 1 for the plain failure state, 2 for the no-drivers-for-instant-order failure.
     */
    public static z60.a_2 resolveEtaState(OrderStateHandler orderData) {
        Set<String> pickupStates = (Set<String>) SubscriptionUtils.firstValue((l) orderData.stateMachine.states);
        // The plain failure is tested first, so a set holding both failure names yields code 1.
        if (pickupStates.contains("STATE_ETA_WITH_DRIVERS_FAILED")) {
            return i_2.t(new g_2(new EtaStateException(1), 1));
        } else if (pickupStates.contains("STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER")) {
            return i_2.t(new g_2(new EtaStateException(2), 1));
        } else if (pickupStates.contains("STATE_ETA_WITH_DRIVERS_WORKING")) {
            // In the working state, the result is tagged 7 and built over the states stream with
            // MultiHandler 11 and OrderStateMapper mode 4; any other set gives k_2.a.
            return i_2.t(
                    new i70.a_2(7, i_2.v(new m70.d_2((l) orderData.stateMachine.states, new MultiHandler(11), 5)).q(),
                            new order.flow.OrderStateMapper(orderData, 4)));
        } else {
            return i_2.t(k_2.a);
        }
    }
}
