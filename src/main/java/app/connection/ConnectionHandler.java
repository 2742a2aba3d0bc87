/*
 * Binds a list of session handlers to at most one connection session at a time and routes that
 * session's traffic to them. The attached reference is the shared state. onConnected claims it
 * from null and starts the connection loop. onBinaryMessage and onTextMessage accept events only
 * from the session it holds, and onDisconnected releases it and completes both streams. Binary
 * messages go to the messages stream and then to each handler; text is posted to the dispatcher
 * and run through pipeline, and the result is subscribed on tasks. An event from any other session
 * is logged and thrown as a RuntimeException.
 */
package app.connection;

import app.client.ClientContext;
import app.connect.ConnectionSession;
import app.dispatch5.SwitchFunction;
import logging.Logger2;
import app.logging.LoggerFactory;
import proto.Message2;
import app.payment.SwitchSupplier;
import app.rx.TimedSubscriber;
import tasks.TaskDispatcher;
import booking.MultiHandler;
import m70.j0_2;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ConnectionHandler {
  public final SwitchFunction context;
  public final Logger2 logger;
  /**
   * Gets one ConnectionMessage per accepted binary message; it and completions are both completed
   * in onDisconnected.
   */
  public final y70.h_2 messages = new y70.h_2();
  public final y70.h_2 completions = new y70.h_2();
  public final List handlers;
  public final TimedSubscriber tasks;
  public final HandlerEventQueue dispatcher;
  public final z60.a_2 loop;
  /**
   * Holds the bound session, or null; every event method compares it with the caller's session by
   * reference before doing anything.
   */
  public final AtomicReference attached = new AtomicReference<>();

  public ConnectionHandler(List handlers, z60.l inputs, SwitchFunction context, Logger2 logger) {
    this.handlers = handlers;
    this.context = context;
    this.logger = logger;
    this.tasks = new TimedSubscriber();

    // Combine inputs
    ConnectionSupplier connections = new ConnectionSupplier(this);
    // The dispatcher is built from a source made from this handler together with the caller's
    // inputs; onTextMessage also posts to it directly.
    this.dispatcher = new HandlerEventQueue(
        z60.l.h(
            z60.l.v(connections),
            inputs),
        context, logger);

    // Connection loop, subscribed once a connection attaches
    this.loop = u9.i_2.t(new i70.h_2(new SwitchSupplier(this, 4), 0));
  }

  public z60.a_2 pipeline(ConnectionAction handler, Supplier description) {
    // Assumes the captured context is a ClientContext; anything else fails here with a
    // ClassCastException.
    ClientContext clientContext = (ClientContext) context.captured;
    z60.l contexts = z60.l.v(clientContext).y(clientContext.scheduler);
    // run handler
    z60.a_2 handled = u9.i_2.t(new j0_2(contexts, new MultiHandler(handler, 3)));
    return u9.i_2.t(new i70.a_2(4, handled, new TaskDispatcher(10, this, description)));
  }

  public void onBinaryMessage(ConnectionSession source, Message2 message) {
    if(attached.get() == source) {
      ConnectionMessage event = new ConnectionMessage(source, message);
      messages.onNext(event);
      // Handlers see the message after the messages stream, in list order, so an exception from
      // one handler stops the rest.
      for (Object each : handlers) {
        ((SessionHandler) each).onMessage(source, message);
      }
    } else {
      // attached here is the AtomicReference itself, whose toString shows the session it currently
      // holds.
      String errorMessage = "Handler " + this + " on connection " + attached + " received a message from another connection " + source + ": " + message;
      logger.error(errorMessage);
      throw new RuntimeException(errorMessage);
    }
  }

  /**
   * Here source is the text and description is the session, the reverse of the other event
   * methods.
   */
  public void onTextMessage(String source, ConnectionSession description) {
    if(attached.get() == description) {
      ConnectionAction handler = new KindAction(1);
      Supplier description2 = new TextSupplier(source, 1);
      EnvelopeEvent event = new EnvelopeEvent(0, new SocketTextPayload(2, source), new TextSupplier(source, 0));
      // The event is posted before the pipeline is built and subscribed, and each text gets its
      // own subscription labelled text.
      dispatcher.post(event);
      z60.a_2 loop = pipeline(handler, description2);
      tasks.subscribeWithRetry(loop, logger, "text");
      return;
    }
    String errorMessage = "Handler " + this + " on connection " + attached + " received a text from another connection " + description + ": " + source;
    logger.error(errorMessage);
    throw new RuntimeException(errorMessage);
  }

  public void onConnected(ConnectionSession source) {
    // The swap fails only while some session holds attached; the loop retries only if a racing
    // disconnect has set it back to null.
    do {
      // Only the first session wins; calling again with the same session also fails, because
      // attached is no longer null.
      if(attached.compareAndSet(null, source)) {
        source.logger = LoggerFactory.DEFAULT.create(ConnectionSession.class, handlers);
        z60.a_2 messages = this.loop;
        // The loop built in the constructor is subscribed here, once per successful attach.
        tasks.subscribeWithRetry(messages, logger, "connection loop");
        for (Object each : handlers) {
          ((SessionHandler) each).onConnected(source);
        }
        return;
      }
    } while (attached.get() == null);
    String handler = "Handler " + this + " is already attached to a connection " + attached + ", but received a connection event from another connection " + source + ".";
    logger.error(handler);
    throw new RuntimeException(handler);
  }

  /** Attaches this handler to a connected session: the same as onConnected. */
  public void attach(ConnectionSession source) {
    onConnected(source);
  }

  public void onDisconnected(ConnectionSession source) {
    while(true) {
      // Only the attached session may detach; then its logger is recreated without handlers, both
      // streams complete, and each handler is told.
      if (attached.compareAndSet(source, null)) {
        source.logger = LoggerFactory.DEFAULT.create(ConnectionSession.class, null);
        messages.onComplete();
        completions.onComplete();
        for (Object each : handlers) {
          ((SessionHandler) each).onDisconnected(source);
        }
        return;
      }
      // If attached still holds this session the swap is retried; any other value, including null
      // after a second disconnect, is an error.
      if(attached.get() != source) {
        String handler = "Handler " + this + " is attached to a connection " + attached + ", but received a disconnected event from another connection " + source + ".";
        logger.error(handler);
        throw new RuntimeException(handler);
      }
    }
  }
}
