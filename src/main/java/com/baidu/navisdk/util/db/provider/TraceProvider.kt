/*
 * Exposes the single SQLite table "nav_trace" through Android's ContentProvider interface. A URI
 * matcher accepts only the "trace" path under an authority made of the app package name plus
 * ".trace_provider". Each data method checks that match and passes its arguments straight to the
 * database from NavDatabaseHelper. Any other URI gets 0 or null. The helper is created in
 * onCreate, which must run before any data call because dbHelper is lateinit.
 */
package com.baidu.navisdk.util.db.provider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.baidu.navisdk.framework.AppContextHolder
import com.baidu.navisdk.util.db.NavDatabaseHelper

class TraceProvider : ContentProvider() {

    companion object {

        private const val TAB_TRACE = 1

    }

    /**
     * The authority is read from the context held by AppContextHolder when the provider instance
     * is constructed, so that holder must already have a context at that moment.
     */
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AppContextHolder.getInstance().getContext().packageName + ".trace_provider", "trace", TAB_TRACE)
    }

    private lateinit var dbHelper: NavDatabaseHelper

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val rowCount: Int
        // Returns the number of rows the database removed; unmatched URIs delete nothing and
        // report 0.
        when (uriMatcher.match(uri)) {
            TAB_TRACE -> {
                val db = dbHelper.readableDatabase
                rowCount = db.delete("nav_trace", selection, selectionArgs)
            }
            else -> {
                rowCount = 0
            }
        }
        return rowCount
    }

    override fun getType(uri: Uri): String? {
        // No MIME type is reported for any URI.
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val uriRt: Uri?
        when (uriMatcher.match(uri)) {
            TAB_TRACE -> {
                val db = dbHelper.readableDatabase
                val rowId = db.insert("nav_trace", null, values)
                // The new row id is appended to the caller's URI, so a row id of 5 turns
                // ".../trace" into ".../trace/5". SQLiteDatabase.insert returns -1 on failure,
                // which yields ".../trace/-1".
                uriRt = ContentUris.withAppendedId(uri, rowId)
            }
            else -> {
                uriRt = null
            }
        }
        return uriRt
    }

    override fun onCreate(): Boolean {
        dbHelper = NavDatabaseHelper(context)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {

        return when (uriMatcher.match(uri)) {
            TAB_TRACE -> {
                val db = dbHelper.readableDatabase
                // Grouping and having are always null, so callers can only filter, project and
                // sort.
                db.query("nav_trace", projection, selection, selectionArgs, null, null, sortOrder)
            }
            else -> {
                null
            }
        }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return when (uriMatcher.match(uri)) {
            TAB_TRACE -> {
                val db = dbHelper.readableDatabase
                // Returns the number of rows changed, as reported by SQLiteDatabase.update.
                db.update("nav_trace", values, selection, selectionArgs)
            }
            else -> {
                0
            }
        }
    }
}
