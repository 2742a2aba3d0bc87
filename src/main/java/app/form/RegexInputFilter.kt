/*
 * Rejects an edit to a text field when the resulting text would not match a regex. filter builds
 * the text as it would be after the edit; on a mismatch it returns the replaced range of dest, so
 * the old content stays, and null accepts the edit as typed. mode decides where the pattern comes
 * from: a Pattern given directly (0), a TextFieldBinding (1) or an EditTextHolder (any other
 * value).
 */
package app.form

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegexInputFilter: InputFilter {

    private val mode: Int
    private val target: Any

    internal constructor(parent: Any, id: Int) {
        this.mode = id;
        this.target = parent;
    }

    override fun filter(
        charSequence: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Example: with dest "12" and pattern \d{0,3}, typing "a" at position 2 gives "12a", which
        // fails to match. dest.subSequence(2, 2), an empty string, is returned, so nothing is
        // inserted.
        when (mode) {
            0 -> {
                val tagPattern = this.target as Pattern;
                val sb = StringBuilder(dest!!);
                sb.replace(dstart, dend, charSequence!!.subSequence(start, end).toString());
                if (!tagPattern.matcher(sb).matches()) {
                    // A Spanned source gets a Spanned result, which keeps dest's spans on the
                    // restored range.
                    if (charSequence is Spanned) {
                        return dest.subSequence(dstart, dend);
                    }
                    return dest.subSequence(dstart, dend).toString();
                }
                return null;
            }
            1 -> {
                val tagWidget = this.target as TextFieldBinding;
                // When the holder has no pattern, every edit is accepted.
                if (tagWidget.validationPattern != null) {
                    val sbf = StringBuilder(dest!!);
                    sbf.replace(dstart, dend, charSequence!!.subSequence(start, end).toString());
                    if (!tagWidget.validationPattern!!.matcher(sbf).matches()) {
                        if (charSequence is Spanned) {
                            return dest.subSequence(dstart, dend);
                        }
                        return dest.subSequence(dstart, dend).toString();
                    }
                }
                return null;
            }
            else -> {
                val edit = this.target as EditTextHolder;
                if (edit.validationPattern != null) {
                    val sb = StringBuilder(dest!!);
                    sb.replace(dstart, dend, charSequence!!.subSequence(start, end).toString());
                    if (!edit.validationPattern!!.matcher(sb).matches()) {
                        if (charSequence is Spanned) {
                            return dest.subSequence(dstart, dend);
                        }
                        return dest.subSequence(dstart, dend).toString();
                    }
                }
                return null;
            }
        }
    }
}
