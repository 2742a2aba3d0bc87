/*
 * Iterates over one of three sources, selected by kind: kind 0 yields the indexes of non-null
 * JsArray elements, kind 1 yields every character index of a JsString, and kind 2 yields
 * DataBuffer entries. Indexes come back as JsNumber doubles, and removal is unsupported for every
 * kind. For kinds 0 and 1, position is the next index to examine; for kind 2, it is the last index
 * returned.
 */
package analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import sb.DataBuffer;
import tb.Assert;

public final class ValueIterator implements Iterator<Object> {
    /**
     * The JsValue constructor takes the kind as given, while the DataBuffer constructor fixes it
     * at 2.
     */
    public final int kind;

    public int position;
    public final Object source;

    public ValueIterator(JsValue container, int kind) {
        this.kind = kind;
        this.source = container;
        this.position = 0;
    }

    public ValueIterator(DataBuffer buffer) {
        this.kind = 2;
        Assert.checkNotNull(buffer);
        this.source = buffer;
        // Starts at -1 so that the first next() advances to index 0.
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0: {
                JsArray array = (JsArray) this.source;
                // Scans ahead over nulls without moving position; for elements [null, x] at
                // position 0, this returns true.
                for (int i = this.position; i < array.elements.size(); i++) {
                    if (array.elements.get(i) != null) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                JsString jsString = (JsString) this.source;
                // Steps once per character index, so "ab" yields 0 and then 1.
                return this.position < jsString.value.length();
            }
            default: {
                DataBuffer buffer = (DataBuffer) this.source;
                // True while an index remains after the last one returned; an empty buffer gives
                // -1 < -1, which is false.
                return this.position < buffer.getCount() - 1;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                return nextEntry();
            }
            case 1: {
                JsString jsString = (JsString) this.source;
                if (this.position >= jsString.value.length()) {
                    throw new NoSuchElementException();
                }
                // The post-increment returns the current index and then advances past it.
                return new JsNumber((double) this.position++);
            }
            default: {
                if (hasNext()) {
                    // Position is advanced before the read, so it always holds the index just
                    // returned.
                    int i = this.position + 1;
                    this.position = i;
                    return ((DataBuffer) this.source).get(i);
                }
                int i2 = this.position;
                // The message names the last index returned, for example "Cannot advance the
                // iterator beyond 4".
                StringBuilder sb = new StringBuilder(35 + String.valueOf(i2).length());
                String valueOf = String.valueOf("Cannot advance the iterator beyond ");
                sb.append(valueOf);
                sb.append(i2);
                throw new NoSuchElementException(sb.toString());
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
            }
        }
    }

    /**
     * Returns the index of the next non-null array element and moves past it.
     */
    public JsNumber nextEntry() {
        JsArray arrayInstance = (JsArray) this.source;
        ArrayList elements = arrayInstance.elements;
        // Throws at once when position is already past the end.
        if (this.position >= elements.size()) {
            throw new NoSuchElementException();
        }
        // Jumps over nulls: for [null, null, x] at position 0, it returns 2 and leaves position at
        // 3. If only nulls remain, the loop ends and the method throws.
        for (int i = this.position; i < elements.size(); i++) {
            if (elements.get(i) != null) {
                this.position = i;
                return new JsNumber((double) this.position++);
            }
        }
        throw new NoSuchElementException();
    }
}
