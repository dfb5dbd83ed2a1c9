/*
 * Maps a LitePal database row that pairs a date string with an integer count.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class DkModel extends LitePalSupport {
    public long id;

    public String date;

    public int num;
}
