package codec;

/**
 * The codec that a config source reads its values with; kind 11 is the one the config sources
 * are built with (JSON text).
 */
public final class ConfigCodec {
    public final int kind;

    public ConfigCodec(int kind) {
        this.kind = kind;
    }
}
