/*
 * Each extension passes its receiver as the first argument to a helper of the same name and
 * returns that helper's result. setLocalizedText goes to TextStyler instead, and formatText does
 * its own linking.
 */
package app.ui.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import android.view.View
import android.widget.EditText
import android.widget.TextView
import style.TextStyler

// Kotlin extension forms of the static helpers in ViewUtilsKt; Java calls ViewUtilsKt directly.

fun View.setOnSafeClickDefault(onSafeClick: (View) -> Unit) = ViewUtilsKt.setOnSafeClickDefault(this, onSafeClick)

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) = ViewUtilsKt.setOnSafeClickListener(this, onSafeClick)

fun View.applyColorByName(color: String) = ViewUtilsKt.applyColorByName(this, color)

fun View.applyDarkModeFilter() = ViewUtilsKt.applyDarkModeFilter(this)

fun TextView.applyFontStyle(style: String, context: Context?) = ViewUtilsKt.applyFontStyle(this, style, context)

fun TextView.setStrikeThrough(strikeThrough: Boolean) = ViewUtilsKt.setStrikeThrough(this, strikeThrough)

/**
 * formatArg defaults to null, so Kotlin callers may leave it out. The null is passed on to
 * ViewUtilsKt as it is.
 */
fun TextView.setFormattedText(text: String, formatArg: String? = null) = ViewUtilsKt.setFormattedText(this, text, formatArg)

fun TextView.setLocalizedText(key: String) = TextStyler.setLocalizedText(this, key)

fun TextView.applyClickableSpan(prefixString: String, postfixString: String, callback: (Int) -> Unit) =
    ViewUtilsKt.applyClickableSpan(this, prefixString, postfixString, callback)

fun EditText.applyDecimalInputFilter() = ViewUtilsKt.applyDecimalInputFilter(this)

/**
 * BaseToolbarActivity.setStatusBarColor2 hands this result to Window.setStatusBarColor, so it is a
 * colour value, not a resource id.
 */
fun Context.resolveColorResource(color: String): Int = ViewUtilsKt.resolveColorResource(this, color)

fun Double.roundTwoDecimals(): Double = ViewUtilsKt.roundTwoDecimals(this)

fun Any.toJson(): String = ViewUtilsKt.toJson(this)

fun Any.toJsonWithParams(extraParams: Map<String, Any>): String = ViewUtilsKt.toJsonWithParams(this, extraParams)

/**
 * Not an extension. It forwards only the scale.
 */
fun setTextScale(scale: Float) = ViewUtilsKt.setTextScale(scale)

/** The text with its web addresses made into links. */
fun formatText(text: String): Spannable = SpannableString(text).also { Linkify.addLinks(it, Linkify.WEB_URLS) }
