package com.elvarex.shinbihousewallpaperhd2022.helpers

import org.json.JSONArray
import org.json.JSONObject

/**
 * Two-argument forms of the JSONObject.getSafety* extensions, as ConfigRepository and JsonView
 * call them.
 */
fun getSafetyInt(obj: JSONObject, key: String): Int? = obj.getSafetyInt(key)

fun getSafetyBoolean(obj: JSONObject, key: String): Boolean? = obj.getSafetyBoolean(key)

fun getSafetyString(obj: JSONObject, key: String): String? = obj.getSafetyString(key)

fun getSafetyLong(obj: JSONObject, key: String): Long? = obj.getSafetyLong(key)

fun getSafetyFloat(obj: JSONObject, key: String): Float? = obj.getSafetyFloat(key)

fun getSafetyJSONArray(obj: JSONObject, key: String): JSONArray? = obj.getSafetyJSONArray(key)

fun getSafetyJSONObject(obj: JSONObject, key: String): JSONObject? = obj.getSafetyJSONObject(key)
