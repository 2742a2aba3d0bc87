package app.strings;

/**
 * The titles of the car options, in the order of the options.
 */
public interface LabelSet {
    String firstCarOptionTitle();

    String secondCarOptionTitle();

    String thirdCarOptionTitle();

    String fourthCarOptionTitle();

    String fifthCarOptionTitle();

    String sixthCarOptionTitle();

    String seventhCarOptionTitle();

    String eighthCarOptionTitle();

    String ninthCarOptionTitle();

    String tenthCarOptionTitle();
}
