package app.security;

import app.cipher.CipherStrategy;

import java.util.ArrayList;

/**
 * How the connection's cipher suites are chosen: whether they are shuffled, which ones, the
 * strategy, and the share of them removed at random.
 */
public final class CipherSettings {
    public Boolean shuffle;
    public ArrayList ciphers;
    public CipherStrategy strategy;
    public Float removeRate;
}
