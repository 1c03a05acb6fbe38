/*
 * Provides standalone helpers: an in-place random list shuffle, dp-to-pixel conversion, and
 * JSONObject getters that return null instead of throwing.
 */
package com.elvarex.shinbihousewallpaperhd2022.helpers

import android.content.Context
import android.util.TypedValue
import org.json.JSONArray
import org.json.JSONObject
import kotlin.random.Random

/**
 * Fisher–Yates: walking i from the last index down to 1, each element is swapped with a random
 * index j in 0..i. For size 3, j comes from 0..2 and then from 0..1, and lists of size 0 or 1 are
 * unchanged.
 */
fun <T> shuffle(list: MutableList<T>) {
    for (i in list.lastIndex downTo 1) {
        val j = Random.nextInt(i + 1)
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}

/**
 * Multiplies by the display density and truncates, so 10 at density 2.75 gives 27.5 and then 27.
 */
fun Int.toDP(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()
}

fun Float.toDP(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
}

/**
 * A missing key or a value the getter cannot convert becomes null, so absent and malformed values
 * look the same.
 */
fun JSONObject.getSafetyInt(name: String): Int? {
    try {
        return this.getInt(name)
    } catch (_: Throwable) {
        return null
    }
}

fun JSONObject.getSafetyBoolean(name: String): Boolean? {
    try {
        return this.getBoolean(name)
    } catch (_: Throwable) {
        return null
    }
}

fun JSONObject.getSafetyString(name: String): String? {
    try {
        return this.getString(name)
    } catch (_: Throwable) {
        return null
    }
}

fun JSONObject.getSafetyLong(name: String): Long? {
    try {
        return this.getLong(name)
    } catch (_: Throwable) {
        return null
    }
}

/**
 * Read as double, then narrowed to float, which can lose precision.
 */
fun JSONObject.getSafetyFloat(name: String): Float? {
    try {
        return this.getDouble(name).toFloat()
    } catch (_: Throwable) {
        return null
    }
}

fun JSONObject.getSafetyJSONArray(name: String): JSONArray? {
    try {
        return this.getJSONArray(name)
    } catch (_: Throwable) {
        return null
    }
}

fun JSONObject.getSafetyJSONObject(name: String): JSONObject? {
    try {
        return this.getJSONObject(name)
    } catch (_: Throwable) {
        return null
    }
}

/**
 * getLong here is not guarded, so a non-numeric element throws; the array type is nullable only
 * because arrayOfNulls creates it.
 */
fun JSONArray.toLongArray(): Array<Long?> {
    val array = arrayOfNulls<Long>(this.length())
    for (i in 0..<this.length()) {
        array[i] = this.getLong(i)
    }
    return array
}
