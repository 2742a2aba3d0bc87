/*
 * Keeps DialRunner's suspended state across suspension points; on resume, invokeSuspend stores the
 * result, sets the top bit of state and calls DialRunner.run with this same object.
 */
package app.connect.coroutine;

import app.coroutines.ContinuationBase;
import app.flow.FlowChain;

import java.util.Iterator;
import java.util.Map;

// DialRunner 挂起函数的续体，保存跨挂起点的局部状态
public final class DialContinuation extends ContinuationBase {
    public final DialRunner dispatcher;  // 挂起函数所在的宿主
    public DialOwner owner;
    public FlowChain flow;

    public Object result;      // 协程恢复时传入的数据
    public int state;         // 挂起状态标记（最高位由 invokeSuspend 置位）

    public Map headers;
    public Map cache;
    public Iterator iterator;

    public Object scratch;  // 挂起点寄存器 - 保存跨挂起阶段的状态


    public DialContinuation(DialRunner dispatcher, ContinuationBase parent) {
        super(parent);
        this.dispatcher = dispatcher;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        /* 关键位运算：恢复执行时置上最高标记位 */
        this.state |= Integer.MIN_VALUE;
        // run gets back the same continuation, so owner, flow, the maps, iterator and scratch
        // still hold what was saved before suspending.
        return dispatcher.run(this); // 将控制权交还挂起函数
    }
}
