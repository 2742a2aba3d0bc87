// Stand-in for libphonenumber's PhoneMetadata (pi.MetadataEntry): the phone-number metadata of one
// region, as a metadata file holds it.
package pi;

public interface MetadataEntry extends java.io.Serializable {
}
