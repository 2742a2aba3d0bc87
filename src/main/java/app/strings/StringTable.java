/*
 * Declares text lookups: each method returns one display string. Methods that take a String build
 * their text around that value, and pairMessage takes two. The later groups, marked by their doc
 * comments, serve wallet operation kinds, theme options, trip rating and the filter screen.
 */
package app.strings;

public interface StringTable {
    String title();
    String subtitle();
    String heading();
    String subheading();
    String caption();
    String label();
    String hint();
    String placeholder();
    /**
     * Takes two values, first then second, and builds one message from both.
     */
    String pairMessage(String first, String second);
    String tooltip();
    String summary();
    String description();
    /**
     * The text returned depends on the value passed in, as with every other method that takes a
     * String.
     */
    String messageFor(String value);
    String message();
    String titleFor(String value);
    String notice();
    String note();
    String remark();
    String detail();
    String prompt();
    String banner();
    String footer();
    String header();
    String labelFor(String value);
    String legend();
    String tagline();
    String status();
    String hintFor(String value);
    String summaryFor(String value);
    String confirmation();
    String question();
    String answer();
    String instruction();
    String explanation();
    String reminder();
    String suggestion();
    String comment();
    String headline();
    String overview();
    String introduction();
    String preface();
    String conclusion();
    String outline();
    String captionFor(String value);
    String synopsis();
    String excerpt();
    String quote();
    String citation();
    String annotation();
    String footnote();
    String noticeFor(String value);
    String sidenote();
    String promptFor(String value);
    String blurb();
    String lead();
    String teaser();
    String byline();
    String dateline();
    String kicker();
    String detailFor(String value);
    String slug();
    String rubric();
    String epigraph();
    String motto();
    String slogan();
    String watchword();
    String tag();
    String badge();
    String statusFor(String value);
    String chip();
    String marker();
    String indicator();
    String signal();
    String warningFor(String value);
    String errorFor(String value);
    String alert();
    String advisory();
    String bulletin();
    String announcement();
    String memo();
    String digest();
    String brief();
    String recap();
    String wrapUp();
    String epilogue();
    String prologue();
    String afterword();
    String foreword();
    String addendum();
    String appendix();
    String postscript();
    /** The labels of a wallet operation's kinds: base, addition, transfer, alert. */
    String baseLabel();
    /**
     * Together with baseLabel, covers the four operation kinds, one label each.
     */
    String additionLabel();
    String transferLabel();
    String alertLabel();
    /** The theme screen's tag and the labels of its options. */
    String getTag();
    /**
     * The option labels for system, light and dark, one method per option.
     */
    String getSystemLabel();
    String getLightLabel();
    String getDarkLabel();
    /** The trip rating screen's texts: its title, its five options, the comment hint and the submit button. */
    String titleText();
    /**
     * The rating options run from first to fifth, one method for each of the five.
     */
    String firstOptionText();
    String secondOptionText();
    String thirdOptionText();
    String fourthOptionText();
    String fifthOptionText();
    String commentHintText();
    String submitText();
    /** The filter screen's title and footer. */
    String getTitle();
    /**
     * Together with getTitle, these are the filter screen's only two texts.
     */
    String getFooterText();
}
