// Stand-in for the card-payment SDK's integration kinds (minified as t30.c_2): which of its UI
// integrations the app uses.
package t30;

public enum c_2 {
    PaymentElement
}
