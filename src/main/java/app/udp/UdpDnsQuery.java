package app.udp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * One DNS exchange over UDP with a resolver: the query goes out in one datagram and the first
 * answer that fits bufferSize comes back, or the exchange fails after timeout milliseconds.
 */
public final class UdpDnsQuery {
    public final String address;
    public final int port;
    public final int bufferSize;
    public final long timeout;

    public UdpDnsQuery(String address, int port, int bufferSize, long timeout) {
        this.address = address;
        this.port = port;
        this.bufferSize = bufferSize;
        this.timeout = timeout;
    }

    public byte[] query(byte[] request) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout((int) timeout);
            InetAddress server = InetAddress.getByName(address);
            socket.send(new DatagramPacket(request, request.length, server, port));
            byte[] buffer = new byte[bufferSize];
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            return Arrays.copyOf(buffer, response.getLength());
        }
    }
}
