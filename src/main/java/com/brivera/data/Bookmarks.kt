/*
 * Keeps bookmarked ids as a JSON array string under one key in default shared preferences. Each
 * change reads the whole list, edits it and writes it back. init must run before any other call,
 * since both lateinit fields are set only there.
 */
package com.brivera.data

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Bookmarks {
    const val BOOKMARK_KEY = "BOOKMARK_KEY"

    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var gson: Gson

    fun init(application: Application) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        gson = Gson()
    }

    fun add(id: Int) {
        val bookmarks = getAll()
        // The membership check keeps ids unique, so adding an id already stored writes nothing.
        if (!isBookmarked(bookmarks, id)) {
            bookmarks.add(id)
            save(bookmarks)
        }
    }

    fun remove(id: Int) {
        val bookmarks = getAll()
        if (isBookmarked(bookmarks, id)) {
            bookmarks.remove(id)
            save(bookmarks)
        }
    }

    fun isBookmarked(id: Int): Boolean {
        val bookmarks = getAll()
        return isBookmarked(bookmarks, id)
    }

    fun isBookmarked(bookmarks: List<Int>, id: Int): Boolean {
        return bookmarks.indexOf(id) != -1
    }

    fun getAll(): MutableList<Int> {
        val jsonString = sharedPreferences.getString(BOOKMARK_KEY, null)

        // A missing or empty value gives a new empty list; otherwise Gson parses the stored array
        // into a mutable list that add and remove can edit.
        return if (jsonString == null || jsonString.isEmpty()) mutableListOf()
            else gson.fromJson(jsonString, object : TypeToken<MutableList<Int>>() {}.type)
    }

    private fun save(bookmarks: MutableList<Int>) {
        with(sharedPreferences.edit()) {
            putString(BOOKMARK_KEY, gson.toJson(bookmarks))
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // following getAll already sees the new list.
            apply()
        }
    }
}
