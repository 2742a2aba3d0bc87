package proto;

/** A required field is missing when a message is written or read. */
public class RequiredFieldException extends ProtoException {
    public final String messageName;
    public final String fieldName;

    public RequiredFieldException(String messageName, String fieldName) {
        super("Required field " + messageName + "." + fieldName + " is not set");
        this.messageName = messageName;
        this.fieldName = fieldName;
    }
}
