package buffers;

import java.util.Arrays;

/**
 * Bytes queued for writing: appended at the end, taken from the front.
 */
public final class ByteQueue {
    public long size;
    private byte[] data = new byte[0];

    public ByteQueue() {
    }

    public ByteQueue(byte[] bytes) {
        this.data = bytes.clone();
        this.size = bytes.length;
    }

    /**
     * Moves the first count bytes of source to the end of this buffer.
     */
    public void appendFrom(int count, ByteQueue source) {
        byte[] moved = source.take(count);
        byte[] grown = Arrays.copyOf(data, (int) size + moved.length);
        System.arraycopy(moved, 0, grown, (int) size, moved.length);
        data = grown;
        size = grown.length;
    }

    /**
     * Removes and returns the first count bytes (all of them when fewer are held).
     */
    public byte[] take(int count) {
        int n = (int) Math.min(count, size);
        byte[] head = Arrays.copyOf(data, n);
        data = Arrays.copyOfRange(data, n, (int) size);
        size = data.length;
        return head;
    }
}
