/*
 * Defers work on a ChainFlow's queue until get is called, and needs the owner's value to be a
 * FlowQueue. Kind 0 returns i_2.u(o_2.a) when the queue has no items, and otherwise chains a
 * kind-1 step with a DeferredMaybeSource and an RxMapper. Kind 1 asks the queue for its next flow
 * and runs that flow's z on the stored input.
 */
package payment.flow;

import c70.k_2;

import chain.FlowQueue;

import flowcontrol.RxMapper;

import font.FontEntry;

import k70.f_2;
import k70.o_2;
import k70.w_2;

import routing.DeferredMaybeSource;

import u9.i_2;

import z60.g_2;

public final class DeferredFlow implements k_2 {

    public final int kind;
    public final ChainFlow owner;
    public final FontEntry input;

    public DeferredFlow(ChainFlow owner, FontEntry input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                ChainFlow owner = this.owner;
                if (((FlowQueue) owner.value).items.size() == 0) {
                    return i_2.u(o_2.a);
                }
                g_2 inner = i_2.u(new f_2(new DeferredFlow(owner, this.input, 1), 1));
                DeferredMaybeSource mapper = new DeferredMaybeSource(3);
                return inner.r(i_2.u(new w_2(mapper))).g(new RxMapper(1));
            default:
                return ((BaseFlow) ((FlowQueue) this.owner.value).next()).z(this.input);
        }
    }
}
