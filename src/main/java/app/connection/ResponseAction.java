/*
 * A connection action that either sends the envelope through the client context or, when a reply
 * is required, builds a result from the envelope that is chained with a handler for the sender
 * event.
 */
package app.connection;

import app.client.ClientContext;
import proto.Message2;
import app.payment.SwitchSupplier;
import booking.MultiHandler;

public final class ResponseAction implements ConnectionAction {
  public final EnvelopeEvent sender;
  public final boolean replyRequired;
  public final Message2 envelope;

  public ResponseAction(EnvelopeEvent sender, boolean replyRequired, long envelopeId, Message2 envelope) {
    this.sender = sender;
    this.replyRequired = replyRequired;
    this.envelope = envelope;
  }

  @Override
  public z60.a_2 apply(ClientContext v) {
    // Without replyRequired, the context's send does all the work; the sender is used only on the
    // reply branch.
    if(this.replyRequired) {
      Message2 reply = this.envelope;
      z60.g_2 single = u9.i_2.u(new k70.f_2(new SwitchSupplier(new Object[] { reply }, 9), 3));
      return u9.i_2.t(new i70.a_2(5, single, new MultiHandler(this.sender, 5)));
    }
    return v.send(this.envelope);
  }
}
