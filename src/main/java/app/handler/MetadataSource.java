package app.handler;

/** What a metadata file loads into: the store its entries are kept in. */
public interface MetadataSource {
}
