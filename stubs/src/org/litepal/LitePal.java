// Stand-in for the unserved LitePal ORM, over Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.*;
import java.util.*;

public class LitePal {
    public static SQLiteDatabase db;

    public static void initialize(Context context) {
        db = context.openOrCreateDatabase("litepal.db", 0, null);
    }

    public static List<Field> fields(Class<?> c) {
        List<Field> l = new ArrayList<>();
        for (Field f : c.getFields()) if (!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id")) l.add(f);
        return l;
    }

    public static String table(Class<?> c) {
        String s = "CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + "(id INTEGER PRIMARY KEY AUTOINCREMENT";
        for (Field f : fields(c)) s += "," + f.getName() + (f.getType() == String.class ? " TEXT" : " INTEGER");
        db.execSQL(s + ")");
        return c.getSimpleName();
    }

    public static Query order(String orderBy) {
        return new Query(orderBy);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return db.update(table(modelClass), values, "id = ?", new String[]{"" + id});
    }

    public static class Query {
        private final String order;

        Query(String order) {
            this.order = order;
        }

        public <T> List<T> find(Class<T> c) {
            List<T> list = new ArrayList<>();
            try (Cursor k = db.query(table(c), null, null, null, null, null, order)) {
                Constructor<?> ctor = c.getDeclaredConstructors()[0];
                ctor.setAccessible(true);
                Class<?>[] p = ctor.getParameterTypes();
                Object[] a = new Object[p.length];
                for (int i = 0; i < p.length; i++) a[i] = Array.get(Array.newInstance(p[i], 1), 0);
                while (k.moveToNext()) {
                    T o = c.cast(ctor.newInstance(a));
                    c.getField("id").set(o, k.getLong(k.getColumnIndex("id")));
                    for (Field f : fields(c)) {
                        int i = k.getColumnIndex(f.getName());
                        Class<?> t = f.getType();
                        f.set(o, t == String.class ? k.getString(i) : t == int.class ? (Object) k.getInt(i)
                                : t == boolean.class ? (Object) (k.getInt(i) != 0) : (Object) k.getLong(i));
                    }
                    list.add(o);
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            return list;
        }
    }
}
