/*
 * Filter and consumer for index and RoutePoint pairs: test keeps only pairs whose Integer key
 * equals the host step's current index, and accept sends the point to the host's listener under
 * the step's target action.
 */
package app.pickup4;

import app.flow.BaseFlowStep;
import app.order.ui.OrderEvent;
import app.route.RoutePoint;
import app.util4.KeyValuePair;

import java.util.function.Consumer;

public final class WaypointSelectionHandler implements c70.j_2, c70.f_2 {
    public final BaseFlowStep host;

    public WaypointSelectionHandler(BaseFlowStep baseFlowStep) {
        this.host = baseFlowStep;
    }

    @Override
    public void accept(Object obj) {
        RoutePoint routePoint = (RoutePoint) ((KeyValuePair) obj).value;
        BaseFlowStep baseFlowStep = this.host;
        ((Consumer) baseFlowStep.listener).accept(new OrderEvent(baseFlowStep.targetAction(), routePoint));
    }

    @Override
    public boolean test(Object obj) {
        KeyValuePair keyValuePair = (KeyValuePair) obj;
        FlowStep flowStep = this.host;
        flowStep.getClass();
        // The index is read on each call, so pairs tagged with an earlier index stop passing once
        // the step's index changes.
        return ((Integer) keyValuePair.key).intValue() == flowStep.getIndex();
    }
}
