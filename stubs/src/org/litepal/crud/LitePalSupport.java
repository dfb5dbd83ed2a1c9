// Stand-in for the unserved LitePal ORM's model base.
package org.litepal.crud;

import android.content.ContentValues;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {
    public boolean save() {
        ContentValues v = new ContentValues();
        try {
            for (Field f : LitePal.fields(getClass())) {
                Object o = f.get(this);
                v.put(f.getName(), o instanceof Boolean ? (Boolean) o ? "1" : "0" : o == null ? null : o.toString());
            }
            long id = LitePal.db.insert(LitePal.table(getClass()), null, v);
            if (id < 0) return false;
            getClass().getField("id").set(this, id);
            return true;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
