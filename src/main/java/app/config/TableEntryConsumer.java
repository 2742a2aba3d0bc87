package app.config;

import java.util.Map;
import java.util.function.Function;

import androidx.fragment.app.l;
import functions.PairAcceptor;
import logging.Loggable;
import logging.Logger2;

/**
 * Puts one parsed table into the network config's tables, by name: converted by the converter
 * when it converts (kind 1, the string tables), kept as parsed otherwise (kind 0, the option
 * tables). A table the converter fails on is logged and left out.
 */
public final class TableEntryConsumer implements PairAcceptor {
    public static final Logger2 LOG = Logger2.forClass(TableEntryConsumer.class);

    public final Loggable converter;
    public final l tables;
    public final int kind;

    public TableEntryConsumer(Loggable converter, l tables, int kind) {
        this.converter = converter;
        this.tables = tables;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String name, Object value) {
        Object table = value;
        if (converter instanceof Function) {
            try {
                table = ((Function<Object, Object>) converter).apply(value);
            } catch (RuntimeException e) {
                LOG.log(e);
                return;
            }
        }
        ((Map<String, Object>) tables.a).put(name, table);
    }
}
