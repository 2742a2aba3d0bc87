/*
 * IP version choices, each carrying its lowercase label string.
 */
package app.network.protocol;

public enum IpVersion {
  IPV4("ipv4"), IPV6("ipv6");

  public final String label;

  IpVersion(String label) {
    this.label = label;
  }
}
