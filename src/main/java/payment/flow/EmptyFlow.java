/*
 * Adds no state; z wraps a FlowAction of kind 1 around the input cast to FontEntry.
 */
package payment.flow;

import actions.FlowAction;

import font.FontEntry;

import k70.w_2;

import u9.i_2;

import z60.g_2;

public final class EmptyFlow extends BaseFlow {

    @Override
    public final g_2 z(Object o) {
        return i_2.u(new w_2(new FlowAction((FontEntry) o, 1)));
    }
}
