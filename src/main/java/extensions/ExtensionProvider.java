package extensions;

/** An extension that the tag runtime loads through ServiceLoader; a type only. */
public interface ExtensionProvider {
}
