/*
 * Stand-in for the Tooltip library's toast: a short system Toast in the application's context.
 */
package com.drake.tooltip

import android.app.ActivityThread
import android.widget.Toast

fun toast(msg: CharSequence?) {
    Toast.makeText(ActivityThread.currentApplication(), msg, Toast.LENGTH_SHORT).show()
}
