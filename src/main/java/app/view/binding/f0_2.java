package app.view.binding;

/**
 * Receives the phone number of a call.
 */
public interface f0_2 {

    void accept(String phoneNumber);
}
