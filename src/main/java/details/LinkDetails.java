package details;

/**
 * Extra details that a contact link (ContactEntry.details) carries beside its value and type.
 * Nothing reads into them; entries compare them by identity.
 */
public class LinkDetails {
}
