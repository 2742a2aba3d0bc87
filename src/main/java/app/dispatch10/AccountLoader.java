/*
 * Starts or reuses the page load for one position of a PaymentController. Nothing is requested
 * when the controller is loaded or the position is not past selectedIndex; the result of u9.i_2.t
 * on i70.k_2.a is returned instead. Otherwise a running loadState is returned as it is. If none is
 * running, a new one is installed and a PageRequest for the position is sent, relayed into it,
 * handed to PageResultHandler and mapped by ResultMapper(14).
 */
package app.dispatch10;

import api.PageRequest;

import bus.MessageBus;

import app.factory.ResultMapper;

import relay.SubjectRelay;

public final class AccountLoader implements c70.k_2 {
    public final PaymentController controller;
    public final int position;

    public AccountLoader(PaymentController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public final Object get() {
        PaymentController controller = this.controller;
        if (!controller.loaded) {
            int selectedIndex = controller.selectedIndex;
            int position = this.position;
            // selectedIndex starts at -1, so position 0 loads (0 > -1). If selectedIndex were 3,
            // positions 0 to 3 would return at once and 4 would load.
            if (position > selectedIndex) {
                y70.d_2 state = controller.loadState;
                if (state != null) {
                    // reuse the running load while it has neither completed nor failed
                    Object observers = state.a.get();
                    y70.c_2[] terminated = y70.d_2.e;
                    // Read back to back on the same state, the two checks come down to a.get() !=
                    // y70.d_2.e; the value of c does not change the outcome.
                    if (observers != terminated || state.c != null) {
                        y70.d_2 current = controller.loadState;
                        if (current.a.get() != terminated || current.c == null) {
                            return controller.loadState;
                        }
                    }
                }
                // Installed before the request so that the SubjectRelay built below targets this
                // new state.
                controller.loadState = new y70.d_2();
                MessageBus bus = controller.bus;
                Integer page = position;
                PageRequest request = new PageRequest();
                request.index = page;
                z60.s_2 response = bus.api.requestPage(request);
                SubjectRelay relay = new SubjectRelay(controller.loadState, 20);
                z60.s_2 relayed = u9.i_2.w(new n70.e_2(response, relay, 1));
                PageResultHandler handler = new PageResultHandler(controller, position, 0);
                z60.s_2 handled = u9.i_2.w(new n70.e_2(relayed, handler, 3));
                ResultMapper mapper = new ResultMapper(14);
                return u9.i_2.t(new i70.a_2(7, handled, mapper));
            }
        }
        return u9.i_2.t(i70.k_2.a);
    }
}
