/*
 * Flow whose behavior depends on how it was built: from a list, from a config, or from raw bytes.
 * The list and config forms hand their flows to a QueueFactory and keep what it returns in value.
 * For the config form, z starts deferred processing of that queue with the input; the list and
 * bytes forms yield a ChainFlowStep that ignores the input.
 */
package payment.flow;

import payment.flow.ChainFlowStep;

import config.ChainFlowConfig;

import java.util.ArrayList;

import font.FontEntry;

import k70.f_2;
import k70.w_2;

import queues.QueueFactory;

import u9.i_2;

import util.Strings;

import z60.g_2;

public final class ChainFlow extends BaseFlow {

    // 0: built from a list of flows, 1: built from a config, 2: holds raw bytes
    public final int mode;
    public final Object value;

    public ChainFlow(byte[] data) {
        this.mode = 2;
        this.value = data;
    }

    public ChainFlow(ChainFlowConfig config, QueueFactory factory) {
        this.mode = 1;
        ArrayList<BaseFlow> flows = new ArrayList<>();
        // A null config, or one with nothing set, gives an empty list; when present, the order is
        // default flow, children, then data.
        if (config != null) {
            if (config.includeDefault) {
                flows.add(new EmptyFlow());
            }
            if (Strings.isNotEmpty(config.children)) {
                flows.add(new ChainFlow(config.children, factory));
            }
            byte[] data = config.data;
            if (data != null && data.length > 0) {
                flows.add(new ChainFlow(data));
            }
        }
        this.value = factory.create(flows);
    }

    public ChainFlow(ArrayList list, QueueFactory factory) {
        this.mode = 0;
        this.value = factory.create(list);
    }

    @Override
    public final g_2 z(Object o) {
        switch (mode) {
            case 0:
                return i_2.u(new w_2(new ChainFlowStep(this, 18)));
            case 1:
                return i_2.u(new f_2(new DeferredFlow(this, (FontEntry) o, 0), 1));
            default:
                return i_2.u(new w_2(new ChainFlowStep(this, 19)));
        }
    }
}
