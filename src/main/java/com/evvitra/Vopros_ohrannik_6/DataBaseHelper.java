package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The question database (table test6) ships prebuilt in the assets and is copied to the app's
 * database folder on first use.
 */
public class DataBaseHelper {
    private static final String DB_NAME = "vopros6.db";
    private final Context myContext;
    private final File dbFile;

    public DataBaseHelper(Context context) {
        myContext = context;
        dbFile = context.getDatabasePath(DB_NAME);
    }

    /**
     * Copies the database from the assets unless it is already in place.
     */
    public void create_db() {
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        try (InputStream in = myContext.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            dbFile.delete();
            throw new UncheckedIOException("Не удалось скопировать базу данных " + DB_NAME, e);
        }
    }

    public SQLiteDatabase open() {
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
