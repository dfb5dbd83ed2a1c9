// Stand-in for the unserved LitePal ORM's model base. (skeleton)
package org.litepal.crud;

public class LitePalSupport {
    public boolean save() {
        return true;
    }
}
