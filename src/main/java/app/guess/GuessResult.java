/*
 * Holds a list of guesses together with the AccountKey point they belong to.
 */
package app.guess;

import java.util.List;

import app.model.AccountKey;

public final class GuessResult {
    public final List guesses;
    public final AccountKey point;

    public GuessResult(List list, AccountKey accountKey) {
        this.guesses = list;
        this.point = accountKey;
    }
}
