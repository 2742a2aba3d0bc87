package model;

/** The kind of Brazilian tax id a Pix key is: a person's (CPF) or a company's (CNPJ). */
public enum PixKeyType implements AccountKind {
    CPF,
    CNPJ,
}
