/*
 * Node that wraps a delegate node built around a pointer handler created from this node. The
 * constructor creates the delegate, passes it to E0 and keeps it in delegate. y and C forward
 * their calls to the delegate unchanged, and l0 records the focus state's a() value in isHovered.
 * m builds its result from a fixed box whose sides are each converted with the node's density.
 */
package ui.text;

import c2.m0_2;

import kotlin.jvm.functions.Function0;

import m3.c0_2;
import m3.f0_2;
import m3.m;
import m3.n_2;

import p4.c_2;

import s3.a1_2;
import s3.h_2;
import s3.i_2;
import s3.j_2;
import s3.s1_2;
import s3.y1_2;

import y2.e_2;
import y2.o_2;
import y2.r_2;

public final class HandwritingNode extends h_2 implements s1_2, e_2, o_2 {
    public final f0_2 delegate;
    /**
     * Public and not final, so it can be replaced after construction.
     */
    public Function0 callback;
    public boolean isHovered;

    public HandwritingNode(Function0 callback) {
        this.callback = callback;
        m0_2 pointerHandler = new m0_2(this, 5);
        m emptyPointerEvent = c0_2.a;
        f0_2 inputNode = new f0_2(null, null, pointerHandler);
        // The delegate is passed to E0 before it is stored, and the same instance then receives
        // the forwarded calls in y and C.
        E0(inputNode);
        this.delegate = inputNode;
    }

    @Override
    public final void l0(r_2 focusState) {
        boolean state = focusState.a();
        this.isHovered = state;
    }

    @Override
    public final long m() {
        j_2 boundingBox = androidx.compose.foundation.text.handwriting.a_2.a;
        c_2 density = i_2.u(this).D0;
        int defaultValue = y1_2.b;
        // each side of the box is converted with the node's density
        return a1_2.c(density.e0(boundingBox.a), density.e0(boundingBox.b), density.e0(boundingBox.c), density.e0(boundingBox.d));
    }

    @Override
    public final void y(m event, n_2 pass, long bounds) {
        delegate.y(event, pass, bounds);
    }

    @Override
    public final void C() {
        delegate.C();
    }
}
