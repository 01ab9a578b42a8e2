package com.lorlara.library.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorlara.library.extension.context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keys, settings and the app state that must survive a restart. The state properties are kept in
 * SharedPreferences (file "constant") of the application context, so com.lorlara.library.extension
 * init(context) must have run before one of them is read.
 */
object Constant {

    /** Intent extra / argument keys. */
    object Key {
        const val EXTRA_ID = "extra_id"
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_INDEX = "extra_index"
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_DATA_SIZE = "extra_data_size"
    }

    object Config {
        /** Page size of every paged list request. */
        const val SIZE = 10
        /** WeChat open-platform app id (placeholder, like UserApp.WX_APP_ID). */
        const val WX_APPID = "YOUR_WX_APP_ID"
    }

    object Url {
        /**
         * Server base URL: the system property "freshstore.baseUrl", else the server on loopback.
         * Always ends with "/", as Retrofit needs.
         */
        val BASE_URL: String = (System.getProperty("freshstore.baseUrl") ?: "http://127.0.0.1:8080/")
            .let { if (it.endsWith("/")) it else "$it/" }
        /** User agreement and privacy policy page. */
        val TIPS = BASE_URL + "h5/tips.html"
        /** Software licence page. */
        val LICENSE = BASE_URL + "h5/license.html"
    }

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("constant", Context.MODE_PRIVATE)

    private fun string(key: String) = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            preferences.getString(key, null)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            preferences.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
        }
    }

    private fun boolean(key: String, default: Boolean) = object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            preferences.getBoolean(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    /** Kept as a JSON array, so the insertion order (oldest first) survives. */
    private fun stringSet(key: String) = object : ReadWriteProperty<Any, MutableSet<String>?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): MutableSet<String>? =
            preferences.getString(key, null)?.let {
                Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
            }?.toMutableSet()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: MutableSet<String>?) {
            preferences.edit().apply {
                if (value == null) remove(key) else putString(key, Gson().toJson(value.toList()))
            }.apply()
        }
    }

    /** Login token; null when logged out. */
    var token: String? by string("token")

    /** Whether the guide has still to be shown (first start). */
    var isFirst: Boolean by boolean("first", true)

    /** The same value as [isFirst]. */
    @set:JvmName("setFirstValue")
    var first: Boolean
        get() = isFirst
        set(value) {
            isFirst = value
        }

    /** Name of the delivery location the user picked. */
    var selectedLocation: String? by string("selected_location")

    /** Store serving the selected location; sent as header StoreId. */
    var getStoreID: String? by string("store_id")

    var getLatitude: String? by string("latitude")

    var getLongitude: String? by string("longitude")

    /** The store's delivery fence as JSON. */
    var getFence: String? by string("fence")

    /** Locate by device (true) or by IP (false). */
    var isPositioning: Boolean by boolean("positioning", false)

    var searchHistory: MutableSet<String>? by stringSet("search_history")

    var searchRecipeHistory: MutableSet<String>? by stringSet("search_recipe_history")
}
