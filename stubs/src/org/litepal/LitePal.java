// Stand-in for the unserved LitePal ORM, over Android's SQLite. (skeleton)
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LitePal {
    public static void initialize(Context context) {
    }

    public static Query order(String orderBy) {
        return new Query();
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return 0;
    }

    public static class Query {
        public <T> List<T> find(Class<T> modelClass) {
            return new ArrayList<>();
        }
    }
}
