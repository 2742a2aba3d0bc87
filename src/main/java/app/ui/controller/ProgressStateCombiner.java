/*
 * Builds a new observable of PointInfo values for a progress indicator on each get() call. It
 * combines four inputs: the loading flag, the order's result flow paired with extraFlag, a point
 * state, and activeFlag. VisibilityCombiner turns the four latest values into one PointInfo.
 */
package app.ui.controller;

import java.util.function.Supplier;
import logging.Logger2;
import app.mappers.IndexedMapper;
import app.order.ui.PointInfo;
import app.order2.OrderModel;
import app.ui.factory.OrderFlows;
import reactive.Observable;
import operators.MapOperator;
import subjects.ValueSubject;

public final class ProgressStateCombiner implements Supplier {
    public final Observable loading;
    public final OrderModel order;
    public final Observable extraFlag;
    public final boolean hidden;
    public final Observable activeFlag;
    public final boolean disabled;

    public ProgressStateCombiner(ValueSubject loading, OrderModel order, ValueSubject extraFlag, boolean hidden, ValueSubject activeFlag, boolean disabled) {
        super();
        this.loading = loading;
        this.order = order;
        this.extraFlag = extraFlag;
        this.hidden = hidden;
        this.activeFlag = activeFlag;
        this.disabled = disabled;
    }

    @Override
    public final Object get() {
        Observable mapped = Logger2.wrap(new MapOperator(this.order.flows.resultFlow, new IndexedMapper(22), 3));
        Observable combined = Observable.combineTwo(mapped, this.extraFlag, new IndexedMapper(23));
        Observable pointState;
        // When hidden, the point state is the constant PointInfo(1, null) rather than the combined
        // state and result flows. VisibilityCombiner then gives PointInfo(1, null) here unless
        // loading is true.
        if(this.hidden) {
            pointState = Observable.of(new PointInfo(1, null));
        }
        else {
            OrderFlows flows = this.order.flows;
            pointState = Observable.combineTwo(flows.stateFlow, flows.resultFlow, new IndexedMapper(24));
        }

        // The argument order fixes VisibilityCombiner's parameters: loading, then the combined
        // result flag, then the point state, then activeFlag.
        return Observable.combineFour(this.loading, combined, pointState, this.activeFlag, new VisibilityCombiner(this.disabled, this.hidden));
    }
}
