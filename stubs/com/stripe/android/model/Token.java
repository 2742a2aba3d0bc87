// Stand-in for the card-payment SDK's Token, as read from a token's JSON: its id (a) and, for a card
// token, the card (i) with its brand (B0).
package com.stripe.android.model;

public final class Token {
    public final String a;
    public final Card i;

    public Token(String id, Card card) {
        this.a = id;
        this.i = card;
    }

    public static final class Card {
        public final String B0;

        public Card(String brand) {
            this.B0 = brand;
        }
    }
}
