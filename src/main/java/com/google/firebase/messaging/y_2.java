package com.google.firebase.messaging;

/** Object of one kind, handed to the SDK session manager when it is first made (kind 2). */
public final class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}
