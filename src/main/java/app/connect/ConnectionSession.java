/*
 * Wraps one socket connection for a ClientConnection, with state connected (2), failed (1) or
 * closed (3). Incoming text and binary messages go to the current ConnectionHandler, and outgoing
 * messages are transformed by the codec and written to the socket. Socket callbacks are accepted
 * only for the current socket in the right state: disconnect moves a connected session to closed
 * and tells the handler, and a later close drops the socket, after which the owner decides through
 * onSessionEvent whether to complete. Messages in both directions are logged by message id, some
 * only at trace level, and the message, handler and send paths synchronize on the session.
 */
package app.connect;

import analytics.StringFormatter;
import app.codec.MessageTransformer;
import app.common.StreamProtoWriter;
import app.connection.ConnectionHandler;
import app.dispatch2.EventSupplier;
import app.io.OutputSink;
import logging.Logger2;
import loglevel.LogLevel;
import app.model.MessageEnvelope;
import app.model.ResponseEnvelope;
import app.model.WrappedMessage;
import app.presenter.OwnerValueSupplier;
import app.protobuf.exception.TypedException;
import proto.Message2;
import proto.RequiredFieldException;
import app.socket.ClientSocket;
import app.socket.EnvelopeLogLine;
import app.socket.MessageLogLine;
import strings.StringUtil;
import app.transform.DefaultTransformer;
import app.ui.ExpandableViewBase;
import app.util4.TextUtils;
import app.wrapper.TaggedWrapper;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public final class ConnectionSession
{
    /**
     * Closed is also the starting state, so send refuses and a new handler gets no onConnected
     * until the state becomes connected.
     */
    private static final int STATE_CLOSED = 3;
    private static final int STATE_CONNECTED = 2;
    private static final int STATE_FAIL = 1;
    public Logger2 logger;
    public int state;
    public boolean paused;
    /**
     * Wall-clock milliseconds of the last activity, set at creation and by resetActivity.
     */
    public long lastActivity;
    public boolean connected;
    public final MessageTransformer messageCodec;
    public ClientSocket socket;
    public final ClientConnection owner;
    /**
     * Set once by close; afterwards, messages that arrive without a handler are dropped without an
     * error log.
     */
    public boolean closing;
    public final ExpandableViewBase endpoint;
    public final String description;
    public ConnectionHandler handler;
    
    public ConnectionSession(final ClientConnection owner, final ExpandableViewBase endpoint, final String description, final TaggedWrapper taggedWrapper) {
        this.logger = Logger2.getLogger(ConnectionSession.class);
        this.state = STATE_CLOSED;
        this.closing = false;
        this.endpoint = endpoint;
        this.description = description;
        this.handler = null;
        // send passes every outgoing message through this transformer before writing it.
        this.messageCodec = ((taggedWrapper == null) ? new DefaultTransformer(21) : taggedWrapper);
        this.paused = false;
        this.lastActivity = 0L;
        this.connected = false;
        this.owner = owner;
        this.lastActivity = System.currentTimeMillis();
    }
    
    /**
     * Only the first call acts; it closes the socket but leaves state and the socket field
     * unchanged.
     */
    public final void close() {
        if (!this.closing) {
            this.closing = true;
            final ClientSocket socket = this.socket;
            this.logger.info("Closing connection with " + this.describe());
            if (socket != null) {
                socket.close();
            }
            else {
                this.logger.debug("No socket to close");
            }
        }
    }
    
    public final String describe() {
        // Once the socket field is null the description gets a "[Closed]" suffix.
        return (this.socket != null) ? this.description : StringUtil.concat(this.description, "[Closed]");
    }
    
    /**
     * Chooses a log line by message id: a null message is a warning, 2 is an envelope logged entry
     * by entry at INFO, 4 a response, 3, 6, 7 and 30 go at trace level, 129 and all other ids get
     * default lines in two styles, and a WrappedMessage is unwrapped and logged again.
     */
    public final void logMessage(final Logger2 logger2, String str, final Message2 message2) {
        final String name = describe();
        final LogLevel warning = LogLevel.WARNING;
        if (message2 == null) {
            logger2.log(warning, null, "{} {} {} null", new Object[] { str, name, str });
            return;
        }
        final int id = message2.getId();
        final LogLevel trace = LogLevel.TRACE;
        if (id != 2) {
            if (id != 3) {
                if (id == 4) {
                    logResponse((ResponseEnvelope) message2, str, name);
                    return;
                }
                if (id != 6 && id != 7 && id != 30) {
                    if (id != 129) {
                        if (id != WrappedMessage.MESSAGE_ID) {
                            logger2.logDefault(new MessageLogLine(str, name, message2, 2));
                            return;
                        }
                        logMessage(logger2, str, ((WrappedMessage) message2).message);
                        return;
                    }
                    logger2.logDefault(new MessageLogLine(str, name, message2, 1));
                    return;
                }
            }
            logger2.logLazy(trace, null, new MessageLogLine(str, name, message2, 0));
            return;
        }
        final MessageEnvelope envelope = (MessageEnvelope) message2;
        if (this.logger.isEnabled(LogLevel.INFO)) {
            final String kind = envelope.request ? "req" : "msg";
            // Entries are numbered from firstIndex, counting null entries too, so firstIndex 10
            // with three messages logs env#10, env#11 and env#12.
            long index = envelope.firstIndex;
            final List messages = envelope.messages;
            // A null message list counts as empty.
            for (Iterator iterator = (messages == null ? Collections.EMPTY_LIST : messages).iterator(); iterator.hasNext();) {
                final Message2 o = (Message2) iterator.next();
                if (o == null) {
                    this.logger.log(warning, null, "{} {} {} env#{}-{}: <NULL MESSAGE>", new Object[] { str, name, str, index, kind });
                }
                else {
                    final int innerId = o.getId();
                    // Inside an envelope, responses get their own line, ids 31 and 32 go at trace
                    // level and the rest use default lines.
                    if (innerId == 4) {
                        logResponse((ResponseEnvelope) o, str, name);
                    }
                    else if (innerId != 31 && innerId != 32) {
                        this.logger.logDefault(new EnvelopeLogLine(str, name, index, kind, o, 1));
                    }
                    else {
                        this.logger.logLazy(trace, null, new EnvelopeLogLine(str, name, index, kind, o, 0));
                    }
                }
                index += 1L;
            }
        }
    }
    
    /**
     * A response with no payload is logged as a warning with its requestId instead of its content.
     */
    public final void logResponse(final ResponseEnvelope jsMessage, final String str, final String str2) {
        final Message2 b = jsMessage.message;
        if (b != null) {
            this.logger.logDefault(new MessageLogLine(str, str2, jsMessage, 3));
        }
        else if (b == null) {
            final Logger2 logger = this.logger;
            final LogLevel level = LogLevel.WARNING;
            final Object[] array = new Object[4];
            array[0] = str;
            array[1] = str2;
            array[2] = str;
            array[3] = jsMessage.requestId;
            logger.log(level, null, "{} {} {} res#{}: <NULL MESSAGE>", array);
        }
    }
    
    /**
     * Synchronized, so handling a message excludes sends and handler swaps on this session; a
     * failure in the handler is logged and rethrown wrapped, so the caller sees it.
     */
    public final synchronized void onBinaryMessage(final Message2 binaryMessage) {
        if (this.handler == null) {
            if (!this.closing) {
                this.logger.error(new IllegalStateException("No connectionHandler to handle received binary message: " + binaryMessage));
            }
            return;
        }
        this.logMessage(this.logger, "<--", binaryMessage);
        try {
            this.handler.onBinaryMessage(this, binaryMessage);
        }
        catch (Throwable t) {
            final RuntimeException ex = new RuntimeException("Error while handling message: " + binaryMessage, t);
            this.logger.error(ex);
            throw ex;
        }
    }
    
    /**
     * The socket is going away: a session still connected over it is disconnected first, so its
     * handler and owner are told.
     */
    public final void detachSocket(final ClientSocket socket) {
        // In any other state nothing happens.
        if (this.state == ConnectionSession.STATE_CONNECTED) {
            this.onDisconnected(socket);
        }
    }

    /** The socket has closed: the session lets go of it and its owner completes. */
    public final void handleClosed(final ClientSocket socket) {
        this.onClosed(socket);
    }

    /**
     * Accepted only for the current socket in the closed or failed state, that is after
     * onDisconnected; the socket field is then cleared, and owner.complete runs only if there is
     * an owner and onSessionEvent returns true. Any other call logs and throws
     * IllegalStateException.
     */
    public final void onClosed(final ClientSocket closedSocket) {
        if (this.socket != null && this.socket == closedSocket && (this.state == ConnectionSession.STATE_CLOSED || this.state == ConnectionSession.STATE_FAIL)) {
            this.socket = null;
            if (this.owner == null || !this.owner.onSessionEvent("onClosed", this)) {
                return;
            }
        }
        else {
            final IllegalStateException ex = new IllegalStateException("Wrong call onClosed(" + closedSocket + "), currentSocket=" + this.socket + " currentState=" + StringFormatter.format(this.state));
            this.logger.error(ex);
            throw ex;
        }
        this.owner.complete();
    }
    
    /**
     * Valid only for the current socket while connected: state becomes closed and the handler is
     * told under the lock, then the owner is asked outside it, as in onClosed.
     */
    public final void onDisconnected(final ClientSocket disconnectedSocket) {
        if (this.socket != null && this.socket == disconnectedSocket && this.state == ConnectionSession.STATE_CONNECTED) {
            synchronized (this) {
                this.state = ConnectionSession.STATE_CLOSED;
                if (this.handler != null) {
                    this.handler.onDisconnected(this);
                }
            }
            if (this.owner == null || !this.owner.onSessionEvent("onDisconnected", this)) {
                return;
            }
        }
        else {
            final IllegalStateException ex = new IllegalStateException("Wrong socket call onDisconnected(" + disconnectedSocket + "), currentSocket=" + this.socket + " currentState=" + StringFormatter.format(this.state));
            this.logger.error(ex);
            throw ex;
        }
        this.owner.complete();
    }
    
    public final synchronized void onTextMessage(final String s) {
        if (this.handler == null) {
            if (!this.closing) {
                this.logger.error(new IllegalStateException("No connectionHandler to handle received text message: " + s));
            }
            return;
        }
        this.logger.info("<-- " + this.describe() + " <--: '" + s + "'");
        try {
            this.handler.onTextMessage(s, this);
        }
        catch (Throwable t) {
            final RuntimeException ex = new RuntimeException("Error while handling message: " + s, t);
            this.logger.error(ex);
            throw ex;
        }
    }
    
    /**
     * Detaches the previous handler first and tells it onDisconnected unless the session is
     * closed; if that callback installed another handler, that one stays and connectionHandler is
     * not set. The returned Supplier is built from the previous handler, or is an EventSupplier
     * when there was none.
     */
    public final synchronized Supplier setHandler(final ConnectionHandler connectionHandler) {
        final ConnectionHandler handler = this.handler;
        Supplier supplier = new EventSupplier(23);
        if (handler != null) {
            final ConnectionHandler connectionHandler2 = handler;
            supplier = new OwnerValueSupplier(connectionHandler2, 22);
            this.handler = null;
            if (this.state != ConnectionSession.STATE_CLOSED) {
                connectionHandler2.onDisconnected(this);
            }
            if (this.handler != null) {
                return supplier;
            }
        }
        this.handler = connectionHandler;
        // A handler set on a live session hears onConnected at once, since it missed the original
        // event.
        if (connectionHandler != null && this.state == ConnectionSession.STATE_CONNECTED) {
            connectionHandler.onConnected(this);
        }
        return supplier;
    }
    
    /** Told of each sign of life on the connection; null when nothing watches it. */
    public Watchdog watchdog;

    /** Whether data has come in on the connection. */
    public boolean dataReceived;

    /** The socket the session talks on: callbacks from any other one are refused. */
    public final Object getCurrentSocket() {
        return this.socket;
    }

    /** The registry that incoming binary messages are decoded with. */
    public final ExpandableViewBase getMessageFactory() {
        return this.endpoint;
    }

    public final void handleText(final String text) {
        onTextMessage(text);
    }

    public final void handleMessage(final Object message) {
        onBinaryMessage((Message2) message);
    }

    /** The socket closed; only the current socket is accepted (see onClosed). */
    public final void onSocketClosed(final Object closedSocket) {
        // Any other object becomes null, and a socket field that is already null also gives null;
        // onClosed rejects either with IllegalStateException.
        onClosed(closedSocket == this.socket ? this.socket : null);
    }

    /** The connection was lost; only the current socket is accepted (see onDisconnected). */
    public final void onConnectionLost(final Object lostSocket) {
        // As with onSocketClosed, a foreign or missing socket reaches onDisconnected as null and
        // is rejected.
        onDisconnected(lostSocket == this.socket ? this.socket : null);
    }

    /** A message has been handled: the session counts as active again. */
    public final void release() {
        resetActivity();
    }

    /** Drops the connection after a failure; the owner then connects anew. */
    public final void reset() {
        close();
    }

    /** Watches a session for signs of life. */
    public interface Watchdog {
        void onActivity(ConnectionSession session);
    }

    /**
     * Clears paused and stamps lastActivity with the current time.
     */
    public final void resetActivity() {
        this.paused = false;
        this.lastActivity = System.currentTimeMillis();
    }
    
    /**
     * Writes only while connected with a socket, returning true once the message is written,
     * logged and flushed. A message missing required fields throws TypedException, an IOException
     * is logged and gives false, and the output is closed in every case, with close errors only
     * logged.
     */
    public final synchronized boolean send(Message2 message) {
        final ClientSocket socket = this.socket;
        if (this.state == ConnectionSession.STATE_CONNECTED && socket != null) {
            final OutputSink a = socket.output();
            try {
                // The transformed message, not the argument, is what gets written and logged.
                message = this.messageCodec.transform(message);
                message.writeTo((encoding.AnimatedViewHolder) new StreamProtoWriter(a, 1), true, null);
                this.logMessage(this.logger, "-->", message);
                a.flush();
                return true;
            }
            catch (RequiredFieldException ex) {
                throw new TypedException(11, "Failed to serialize " + TextUtils.typeName(message) + " message: " + message, ex);
            }
            catch (IOException ex2) {
                this.logger.error(new RuntimeException("An exception occurred on encoding and sending message to socket output stream.", ex2));
            }
            finally {
                try {
                    a.close();
                }
                catch (Throwable throwable) {
                    this.logger.error(new RuntimeException("Exception happened on closing socket output stream.", throwable));
                }
            }
        }
        return false;
    }
    
    /** Sends an envelope as any other message (see send). */
    public final void sendMessage(final Message2 message) {
        // The result of send is dropped, so a refused or failed send goes unnoticed here.
        this.send(message);
    }

    @Override
    public final String toString() {
        return this.describe();
    }

    /** Hands the session's messages to handler from now on (null: to none). */
    public final synchronized void replaceHandler(ConnectionHandler handler) {
        // Unlike setHandler, neither the old nor the new handler is told of a connect or
        // disconnect.
        this.handler = handler;
    }
}
