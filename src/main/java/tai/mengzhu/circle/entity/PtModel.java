/*
 * Stores rows of an image URL with two integer flags through LitePal, and seeds the table with a
 * fixed set of entries.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class PtModel extends LitePalSupport {
    public long id;
    public String img;
    public int isPass;
    public int isLock;

    /**
     * Takes both flags as plain ints. Nothing restricts them to 0 or 1, though every seeded row
     * uses only those values.
     */
    public PtModel(String img, int isPass, int isLock) {
        this.img = img;
        this.isPass = isPass;
        this.isLock = isLock;
    }

    /**
     * Inserts eleven rows by calling save on each new object. All rows have isPass 0, and only the
     * first has isLock 1. The method keeps no record of having run and checks nothing already
     * stored, so each call inserts the whole set again.
     */
    public static void addData() {
        new PtModel("https://img1.baidu.com/it/u=2246941339,2420207610&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500", 0, 1).save();
        new PtModel("https://img0.baidu.com/it/u=803415289,3520262064&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", 0, 0).save();
        new PtModel("https://img1.baidu.com/it/u=449011357,3350793807&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", 0, 0).save();
        new PtModel("https://img1.baidu.com/it/u=2109206784,532746971&fm=253&fmt=auto&app=138&f=JPEG?w=304&h=304", 0, 0).save();
        new PtModel("https://img0.baidu.com/it/u=1146562035,1707717254&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", 0, 0).save();
        new PtModel("https://img1.baidu.com/it/u=2502185324,364819104&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=800", 0, 0).save();
        new PtModel("https://img1.baidu.com/it/u=1945705359,3844461088&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", 0, 0).save();
        new PtModel("https://img2.baidu.com/it/u=2503718781,3989140019&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", 0, 0).save();
        new PtModel("https://img1.baidu.com/it/u=2994562533,1331601069&fm=253&fmt=auto&app=138&f=JPEG?w=285&h=285", 0, 0).save();
        new PtModel("https://img2.baidu.com/it/u=91751552,3677770939&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", 0, 0).save();
        new PtModel("https://img2.baidu.com/it/u=91751552,3677770939&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500", 0, 0).save();
    }
}
