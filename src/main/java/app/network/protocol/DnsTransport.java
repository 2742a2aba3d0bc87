/*
 * DNS transport choices, each carrying its lowercase label string.
 */
package app.network.protocol;

public enum DnsTransport {
  UDP("udp"), DOH("doh");

  public final String label;

  DnsTransport(String label) {
    this.label = label;
  }
}
