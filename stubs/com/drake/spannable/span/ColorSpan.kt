/*
 * Stand-in for the Spannable library's ColorSpan: a text colour given as "#rrggbb".
 */
package com.drake.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

class ColorSpan(color: String) : ForegroundColorSpan(Color.parseColor(color))
