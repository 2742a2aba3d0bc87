// Stand-in for libphonenumber's PhoneMetadata: the phone-number metadata of one
// region, as a metadata file holds it.
package pi;

public interface PhoneMetadata extends java.io.Serializable {
}
