/*
 * Two resume actions, each with a fixed integer code: 1 and 2.
 */
package app.api;

public enum ResumeAction {
    CONTINUE(1),
    RESET(2);
    
    public final int code;

    ResumeAction(int i) {
        this.code = i;
    }
}
