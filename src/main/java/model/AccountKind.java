package model;

/** A kind of account a flag is kept for; each kind is one object, so kinds compare by identity. */
public interface AccountKind {
}
