// Stand-in for the app's server: a websocket server on this machine (loopback only) that the app's
// client dials when the setting app.registry.EndpointRegistry.SERVER_URL points at it. It speaks
// the app's own wire format: each binary message is read with the app's registry (ProtoReader over
// app.api.ClassRegistry) and each reply is one of the app's messages, written as the app writes
// it. It answers the session's opening message: an AuthenticateRequest gets an AuthenticateResponse
// with result OK, and the session stands until the client logs out or closes it (LogoutInvocation),
// when the server forgets it and drops the client. The app's requests come in request envelopes (MessageEnvelope) and each gets a
// response (ResponseEnvelope) under its index, made over the server's own state (ServerState): orders
// created, listed and cancelled. What the state pushes to a session (its orders' updates) is written
// to that session's client as a message of its own; what it has to send unasked after a reply (the
// wallets once a session authenticates, a wallet whose balance changed) follows the reply in an
// envelope of messages. Frames go through OkHttp's own WebSocketReader and WebSocketWriter.
package server;

import app.api.AuthenticateRequest;
import app.api.AuthenticateResponse;
import app.api.AuthenticateResult;
import app.api.ClassRegistry;
import app.model.MessageEnvelope;
import app.model.ResponseEnvelope;
import encoding.AnimatedViewHolder;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.internal.ws.WebSocketProtocol;
import okhttp3.internal.ws.WebSocketReader;
import okhttp3.internal.ws.WebSocketWriter;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import proto.Message2;
import proto.ProtoReader;

public final class LocalServer implements AutoCloseable {
    private final ServerSocket serverSocket;
    private final ClassRegistry registry = new ClassRegistry();
    /** Every message the server has read, in order: the envelopes' requests as they come. */
    public final List<Message2> received = new CopyOnWriteArrayList<>();
    /** The clients' sockets while they are served. */
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    /** What the server holds: its orders, shared by every client. */
    public final ServerState state = new ServerState();
    /** How each authenticated session's client is written to, by the session's token. */
    private final java.util.Map<String, java.util.function.Consumer<Message2>> sessionWriters = new java.util.concurrent.ConcurrentHashMap<>();

    /** Listens on a free port of the loopback address and serves each client on a thread of its own. */
    public LocalServer() throws IOException {
        this.serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        final Thread thread = new Thread(this::acceptLoop, "LocalServer");
        thread.setDaemon(true);
        thread.start();
        state.push = (token, message) -> {
            final java.util.function.Consumer<Message2> writer = sessionWriters.get(token);
            if (writer != null) {
                writer.accept(message);
            }
        };
    }

    /** The URL the client's setting takes to reach this server. */
    public String url() {
        return "http://" + serverSocket.getInetAddress().getHostAddress() + ":" + serverSocket.getLocalPort();
    }

    /**
     * The reply to a message of the session under token, built from it; null when the message needs
     * none. A request envelope's messages are each answered by a response under its index, in one envelope.
     */
    public Message2 reply(final Message2 request, final String token) {
        if (request instanceof AuthenticateRequest) {
            state.sessions.add(((AuthenticateRequest) request).token);
            state.authenticated();
            final AuthenticateResponse response = new AuthenticateResponse();
            response.result = AuthenticateResult.OK;
            return response;
        }
        if (request instanceof MessageEnvelope && ((MessageEnvelope) request).request) {
            final MessageEnvelope envelope = (MessageEnvelope) request;
            final MessageEnvelope replies = new MessageEnvelope();
            replies.firstIndex = envelope.firstIndex;
            replies.messages = new ArrayList<>();
            long index = envelope.firstIndex;
            for (Object each : envelope.messages) {
                received.add((Message2) each);
                final ResponseEnvelope response = new ResponseEnvelope();
                response.requestId = index++;
                response.message = state.answer((Message2) each, token);
                replies.messages.add(response);
            }
            return replies;
        }
        if (request instanceof MessageEnvelope && ((MessageEnvelope) request).messages != null) {
            for (Object each : ((MessageEnvelope) request).messages) {
                received.add((Message2) each);
                // A message with no reply still changes the server's state (a rating, say).
                state.answer((Message2) each, token);
            }
        }
        return null;
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                final Thread thread = new Thread(() -> serve(socket), "LocalServer client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Drops every client's connection, as a server that goes away does; its state stays. */
    public void dropClients() throws IOException {
        for (Socket socket : clients) {
            socket.close();
        }
    }

    private void serve(final Socket socket) {
        clients.add(socket);
        try (Socket s = socket) {
            final BufferedSource source = Okio.buffer(Okio.source(s));
            final BufferedSink sink = Okio.buffer(Okio.sink(s));
            String key = null;
            source.readUtf8LineStrict();
            for (String line; !(line = source.readUtf8LineStrict()).isEmpty(); ) {
                final int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                sink.writeUtf8("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n").flush();
                return;
            }
            sink.writeUtf8("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n");
            sink.writeUtf8("Sec-WebSocket-Accept: " + WebSocketProtocol.INSTANCE.acceptHeader(key) + "\r\n\r\n").flush();
            final WebSocketWriter writer = new WebSocketWriter(false, sink, new Random(), false, false, 1024L);
            final boolean[] closed = { false };
            // Writes one message to this client (replies, and what the state pushes from other threads).
            final java.util.function.Consumer<Message2> send = message -> {
                synchronized (writer) {
                    try {
                        writer.writeMessageFrame(WebSocketProtocol.OPCODE_BINARY, ByteString.of(AnimatedViewHolder.encode(message)));
                    } catch (IOException e) {
                        // The client went away: what it was sent is lost with it.
                    }
                }
            };
            // The token this client's session authenticated with, once it has.
            final String[] token = { null };
            final WebSocketReader reader = new WebSocketReader(false, source, new WebSocketReader.FrameCallback() {
                @Override
                public void onReadMessage(String text) {
                }

                @Override
                public void onReadMessage(ByteString bytes) {
                    try {
                        final Message2 request = ProtoReader.parse(bytes.toByteArray(), registry);
                        received.add(request);
                        if (request instanceof AuthenticateRequest) {
                            token[0] = ((AuthenticateRequest) request).token;
                            sessionWriters.put(token[0], send);
                        }
                        final Message2 response = reply(request, token[0]);
                        if (response != null) {
                            send.accept(response);
                        }
                        if (request instanceof AuthenticateRequest) {
                            state.sessionStarted(token[0]);
                        }
                        // What the server sends unasked follows, in one envelope of messages.
                        final List<Message2> pushes = state.takePushes();
                        if (!pushes.isEmpty()) {
                            final MessageEnvelope envelope = new MessageEnvelope();
                            envelope.messages = new ArrayList<>(pushes);
                            send.accept(envelope);
                        }
                        if (state.closesSession(request, token[0])) {
                            // The session is over: its client must dial and authenticate anew.
                            socket.close();
                        }
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }

                @Override
                public void onReadPing(ByteString payload) {
                    try {
                        writer.writePong(payload);
                    } catch (IOException ignored) {
                    }
                }

                @Override
                public void onReadPong(ByteString payload) {
                }

                @Override
                public void onReadClose(int code, String reason) {
                    closed[0] = true;
                    try {
                        writer.writeClose(code, null);
                    } catch (IOException ignored) {
                    }
                }
            }, false, false);
            while (!closed[0]) {
                reader.processNextFrame();
            }
        } catch (IOException e) {
            // The client went away.
        } finally {
            clients.remove(socket);
        }
    }

    /** Serves until stopped, printing the URL to give the app as -Dpassager.server.url. */
    public static void main(String[] args) throws Exception {
        final LocalServer server = new LocalServer();
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }
}
