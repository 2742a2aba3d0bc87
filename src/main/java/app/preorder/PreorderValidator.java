package app.preorder;

/** Checks a preorder time: a pickup can only be preordered for a time still to come. */
public final class PreorderValidator {
    public final PreorderContext context;

    public PreorderValidator(PreorderContext context) {
        this.context = context;
    }

    public boolean isValid(Long time) {
        return time != null && time > System.currentTimeMillis();
    }
}
