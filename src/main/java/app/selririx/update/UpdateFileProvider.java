/*
 * A minimal ContentProvider. Every openFile request, whatever its Uri or mode, opens the same
 * update.apk in the app's cache directory read-only. getType always reports the Android package
 * archive type. query, insert, delete and update change nothing and return null or 0.
 */
package app.selririx.update;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/** Hands the downloaded update package (the cache's update.apk) to the installer at a content Uri. */
public final class UpdateFileProvider extends ContentProvider {
    /**
     * The Uri callers hand out; openFile does not compare the requested Uri with it.
     */
    public static final Uri PACKAGE = Uri.parse("content://app.selririx.update/update.apk");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "application/vnd.android.package-archive";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // If update.apk is absent, ParcelFileDescriptor.open throws FileNotFoundException to the
        // caller.
        return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "update.apk"), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
