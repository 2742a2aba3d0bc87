package app.strings;

/** Gives the titles of the car options, as the tariff rows label them. */
public interface CarOptionTitles {
    LabelSet provide();
}
