package vn.com.cyretro.smartroombooking.common

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Base64
import android.util.Log
import java.nio.charset.Charset

/**
 * The editors created in edit() are applied inside that helper, which lint cannot trace, so the
 * warning is silenced for the whole object.
 */
@SuppressLint("CommitPrefEdits")
object AppPreferences {

    private const val TAG = "AppPreferences"
    /**
     * init() must run before any accessor. Getters then throw, while setters only log, since
     * edit() catches the exception.
     */
    private lateinit var prefsShared: SharedPreferences

    fun init(application: Application) {
        prefsShared = PreferenceManager.getDefaultSharedPreferences(application)
    }

    /**
     * Edit preference
     * @param operator Editor
     */
    private fun edit(operator: (SharedPreferences.Editor) -> Unit) {
        // Any failure is only logged, and only if it carries a message. The write is dropped and
        // the caller is not told.
        try {
            val editor: SharedPreferences.Editor = prefsShared.edit()
            operator(editor)
            // apply() writes asynchronously and reports no result. Use clearByKey() when success
            // must be known.
            editor.apply()
        } catch (e: Exception) {
            e.message?.let { Log.e(TAG, it) }
        }
    }

    /**
     * Set value and key
     * @param key 
     * @param value
     */
    fun setInt(key: String, value: Int) {
        edit { it.putInt(key, value) }
    }

    /**
     * Get value by key
     * @param key
     */
    fun getInt(key: String, defaultValue: Int = 0): Int {
        return prefsShared.getInt(key, defaultValue)
    }

    /**
     * Set value and key
     * @param key
     * @param value
     */
    fun setLong(key: String, value: Long) {
        edit { it.putLong(key, value) }
    }

    /**
     * Get value by key
     * @param key
     */
    fun getLong(key: String, defaultValue: Long = 0): Long {
        return prefsShared.getLong(key, defaultValue)
    }

    /**
     * Set value and key
     * @param key
     * @param value
     */
    fun setFloat(key: String, value: Float) {
        edit { it.putFloat(key, value) }
    }

    /**
     * Get value by key
     * @param key
     */
    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return prefsShared.getFloat(key, defaultValue)
    }

    /**
     * Set value and key
     * @param key
     * @param value
     */
    fun setBoolean(key: String, value: Boolean) {
        edit { it.putBoolean(key, value) }
    }

    /**
     * Get value by key
     * @param key
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return prefsShared.getBoolean(key, defaultValue)
    }

    /**
     * Set value and key
     * @param key
     * @param value
     */
    fun setString(key: String, value: String?) {
        // A null value removes the key, as SharedPreferences treats putString(key, null) like
        // remove(key).
        edit { it.putString(key, value) }
    }

    /**
     * Get value by key
     * @param key
     */
    fun getString(key: String, defaultValue: String? = null): String? {
        return prefsShared.getString(key, defaultValue)
    }

    /**
     * clear all preferences
     */
    fun clear() {
        prefsShared.edit().clear().apply()
    }

    /**
     * Remove Key Preferences
     * @param key key value
     */
    fun removeKey(key: String) {
        prefsShared.edit().remove(key).apply()
    }

    /**
     * Remove Key Preferences
     * @param key key value
     * @return true if the new values were successfully written to persistent storage.
     */
    fun clearByKey(key: String): Boolean {
        // commit() writes synchronously on the calling thread so it can return the outcome.
        return prefsShared.edit().remove(key).commit()
    }

    /**
     * getString Preferences and decrypt
     * @param key
     */
    @JvmStatic
    fun getStringDecrypt(key: String): String {
        // A missing key yields "", which decrypt() returns as "" without decoding.
        val value = prefsShared.getString(key, "") ?: ""
        return decrypt(value)
    }

    fun decrypt(encrypted: String): String {
        return if (encrypted.isNotEmpty()) {
            // Malformed Base64 throws IllegalArgumentException, which is not caught here.
            val rawKey: ByteArray = Base64.decode(encrypted, Base64.DEFAULT)
            String(rawKey, Charset.forName("UTF-8"))
        } else ""
    }
}
