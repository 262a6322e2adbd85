/*
 * Serves the contacts and media URIs from one SQLite database that exists only in memory and is
 * built in onCreate, so the provider must be created before it is queried. table maps a URI to a
 * table. query special-cases phone lookup and single-contact URIs. insert answers with the new row
 * id appended to the caller's URI. update writes only the contacts table, keyed by the URI's last
 * segment. delete changes nothing, and getType gives one fixed audio type for every URI.
 */
package com.fennenor.radhekrishna.ringtones.activities;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

/** Test host: the device's contacts and media providers, on one in-memory database. */
public class DeviceProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Columns other than _id have no declared type, so SQLite stores numbers and strings in
        // them as given.
        db.execSQL("CREATE TABLE contacts(_id INTEGER PRIMARY KEY, display_name, has_phone_number, lookup, title, mime_type, custom_ringtone)");
        db.execSQL("CREATE TABLE phones(_id INTEGER PRIMARY KEY, contact_id, data1)");
        db.execSQL("CREATE TABLE media(_id INTEGER PRIMARY KEY, title, _display_name, mime_type, is_music, is_ringtone, is_alarm)");
        return true;
    }

    private static String table(Uri uri) {
        // Authority "media" selects media. Otherwise, a "phones" path segment selects phones, and
        // anything else, such as contacts/5, goes to contacts.
        return "media".equals(uri.getAuthority()) ? "media" : uri.getPathSegments().contains("phones") ? "phones" : "contacts";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<String> path = uri.getPathSegments();
        if (path.get(0).equals("phone_lookup")) {
            // Returns the matching contact's _id and lookup key for an exact number match on
            // data1.
            return db.rawQuery("SELECT c._id, c.lookup FROM phones p JOIN contacts c ON c._id = p.contact_id WHERE p.data1 = ?", new String[]{path.get(1)});
        }
        if (path.get(0).equals("contacts") && path.size() == 2) {
            // For contacts/7 any caller selection is replaced by _id = 7.
            selection = "_id = " + ContentUris.parseId(uri);
        }
        return db.query(table(uri), projection, selection, args, null, null, sort);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // db.insert returns -1 on failure, so the returned URI then ends in /-1.
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // contacts/lookup/<key>/<id>
        return db.update("contacts", values, "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "audio/mpeg";
    }
}
