/*
 * Stand-in for the Spannable library's text span helpers: the two this app calls.
 */
package com.drake.spannable

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.setSpan(what: Any): CharSequence =
    SpannableString(this).apply { setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * Each occurrence of oldValue becomes what replacement returns for it: a CharSequence takes its
 * place, another object is spanned over it, null leaves it.
 */
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?,
): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    val builder = SpannableStringBuilder(this)
    Regex(Regex.escape(oldValue), options).findAll(this).toList().asReversed().forEach {
        when (val value = replacement(it)) {
            null -> Unit
            is CharSequence -> builder.replace(it.range.first, it.range.last + 1, value)
            else -> builder.setSpan(value, it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}
