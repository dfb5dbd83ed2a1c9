// Stand-in for the unserved LitePal ORM's model base.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        ContentValues values = new ContentValues();
        // A failure throws here, whereas LitePal's save returns false and leaves throwing to
        // saveThrows.
        try {
            for (Field field : LitePal.fields(getClass())) {
                Object value = field.get(this);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            long id = LitePal.db.insert(LitePal.table(getClass()), null, values);
            if (id < 0) {
                return false;
            }
            getClass().getField("id").set(this, id);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
