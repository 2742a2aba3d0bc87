/*
 * URL scheme choices, each carrying its lowercase label string.
 */
package app.network.protocol;

public enum UrlScheme {
  HTTP("http"), HTTPS("https");

  public final String label;

  UrlScheme(String label) {
    this.label = label;
  }
}
