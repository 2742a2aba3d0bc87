/*
 * Builds an Android SpannedString from an AttributedString by appending each piece of text in
 * order and styling a piece as a whole when it has attributes. Text-style attributes map to the
 * app's text appearance styles, and theme colors are resolved from the context's theme. Plain
 * colors, underline and strikethrough map straight to spans. Any other attribute is logged as a
 * warning and skipped, so the piece keeps its other styling.
 */
package spans

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan

import logging.Logger2

import loggers.LoggerInitializer

import theme.ThemeColor
import app.theme.ThemeColors

import sorting.AttributeComparator

import richtext.AttributedString
import richtext.ColorAttribute
import richtext.StrikethroughAttribute
import richtext.Typography as TextStyle
import richtext.TextStyleAttribute
import richtext.ThemeColorAttribute
import richtext.UnderlineAttribute

import sn.com.senexpat.dakar.passager.R

object SpanFormatter {

    /**
     * Created on first use, so the logger only exists once an unsupported attribute shows up.
     */
    val logger: Lazy<Logger2> = lazy(LoggerInitializer(24))

    fun buildSpannedString(context: Context, spannableString: AttributedString): SpannedString {
        // The mutable builder is copied into an immutable SpannedString at the end.
        return (SpannableStringBuilder().apply {
            spannableString.spans.forEach { item ->
                val attributes = item.attributes
                var text: CharSequence = item.text
                // Text without attributes is appended as it is, with no SpannableString wrapper.
                if (attributes.isNotEmpty()) {
                    val spannable = SpannableString(text)
                    // Attributes are sorted with AttributeComparator first, so spans are set in
                    // that comparator's order rather than the list's order.
                    attributes.sortedWith(AttributeComparator(18)).forEach { attribute ->
                        val span: CharacterStyle? = when (attribute) {
                            is TextStyleAttribute -> {
                                TextAppearanceSpan(
                                    context, when (attribute.style) {
                                        TextStyle.TEXT_01_H1 -> R.style.text_01_H1
                                        TextStyle.TEXT_02_H2 -> R.style.text_02_H2
                                        TextStyle.TEXT_03_H3 -> R.style.text_03_H3
                                        TextStyle.TEXT_04_B1 -> R.style.text_04_B1
                                        TextStyle.TEXT_05_P1 -> R.style.text_05_P1
                                        TextStyle.TEXT_06_C1 -> R.style.text_06_C1
                                        TextStyle.TEXT_07_C2 -> R.style.text_07_C2
                                        TextStyle.TEXT_08_T2 -> R.style.text_08_T2
                                    }
                                )
                            }
                            is UnderlineAttribute -> UnderlineSpan()
                            is StrikethroughAttribute -> StrikethroughSpan()
                            is ColorAttribute -> {
                                ForegroundColorSpan(attribute.color)
                            }
                            is ThemeColorAttribute -> {
                                // Colors are looked up from the context for each attribute, so
                                // they follow the context's theme.
                                val theme = ThemeColors.get(context)
                                ForegroundColorSpan(
                                    when (attribute.themeColor) {
                                        ThemeColor.POSITIVE -> theme.positive.base
                                        ThemeColor.NEGATIVE -> theme.negative.base
                                        ThemeColor.NEUTRAL -> theme.neutral.base
                                    }
                                )
                            }
                            else -> null
                        }
                        if (span != null) {
                            // Each span covers the whole piece from 0 to its length.
                            // Exclusive-exclusive keeps the next appended piece from inheriting
                            // the style.
                            spannable.setSpan(
                                span,
                                0,
                                spannable.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            logger.value.warn("Unsupported attribute on android used: $attribute")
                        }
                    }
                    text = spannable
                }
                // Appending a Spanned into the builder carries its spans along, shifted to where
                // the piece lands.
                append(text)
            }
        }).let(::SpannedString)
    }
}
