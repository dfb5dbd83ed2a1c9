// Stand-in for the unserved LitePal ORM, over Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    public static SQLiteDatabase db;

    public static void initialize(Context context) {
        // The database is always named litepal.db here, whereas LitePal takes the name, version
        // and mapped classes from litepal.xml.
        db = context.openOrCreateDatabase("litepal.db", 0, null);
    }

    /** The persisted fields of a model: its public String and int fields, the id aside. */
    public static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getFields()) {
            // Only public fields are mapped here, inherited ones included, and any field that is
            // not a String becomes an INTEGER column read back with getInt, whereas LitePal also
            // maps private fields and stores decimals as REAL.
            if (!Modifier.isStatic(field.getModifiers()) && !field.getName().equals("id")) {
                fields.add(field);
            }
        }
        return fields;
    }

    /** Creates the model's table if it is missing and returns its name. */
    public static String table(Class<?> modelClass) {
        // Each call issues CREATE TABLE IF NOT EXISTS and never adds columns to an existing table,
        // whereas LitePal creates and upgrades its tables from litepal.xml and its version.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                .append("(id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            sql.append(",").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL(sql.append(")").toString());
        return modelClass.getSimpleName();
    }

    public static Query order(String orderBy) {
        return new Query(orderBy);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    public static class Query {
        private final String order;

        Query(String order) {
            this.order = order;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> list = new ArrayList<>();
            try (Cursor cursor = db.query(table(modelClass), null, null, null, null, null, order)) {
                Constructor<?> constructor = modelClass.getDeclaredConstructors()[0];
                constructor.setAccessible(true);
                Class<?>[] parameterTypes = constructor.getParameterTypes();
                Object[] defaults = new Object[parameterTypes.length];
                for (int i = 0; i < parameterTypes.length; i++) {
                    defaults[i] = Array.get(Array.newInstance(parameterTypes[i], 1), 0);
                }
                while (cursor.moveToNext()) {
                    T model = modelClass.cast(constructor.newInstance(defaults));
                    modelClass.getField("id").set(model, cursor.getLong(cursor.getColumnIndex("id")));
                    for (Field field : fields(modelClass)) {
                        int column = cursor.getColumnIndex(field.getName());
                        if (field.getType() == String.class) {
                            field.set(model, cursor.getString(column));
                        } else {
                            field.set(model, cursor.getInt(column));
                        }
                    }
                    list.add(model);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }
}
