/*
 * Supplies two fixed lists of remote image URLs through static getters. Nothing is stored between
 * calls: each getter builds and returns a fresh mutable ArrayList, so callers may add, remove or
 * shuffle entries without affecting the next call or the other list.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class BzModel {
    /**
     * Returns the short list of three URLs in a fixed order. Index 0 is always the first entry
     * added below, so callers that pick by position get stable results.
     */
    public static List<String> getData1(){
        List<String> datas = new ArrayList<>();
        datas.add("https://img2.baidu.com/it/u=215242958,2749833910&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        datas.add("https://img1.baidu.com/it/u=2222398445,2282028921&fm=253&fmt=auto&app=120&f=JPEG?w=800&h=1422");
        datas.add("https://img1.baidu.com/it/u=1162207281,3249060212&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1427");
        return datas;
    }

    /**
     * Returns the longer list of seventeen URLs in insertion order. The size is fixed by the add
     * calls below, so a caller indexing into it must stay within 0 to 16. Adding or removing a
     * line here shifts every later index.
     */
    public static List<String> getData2(){
        List<String> datas = new ArrayList<>();
        datas.add("https://img2.baidu.com/it/u=1417444665,2713919035&fm=253&fmt=auto&app=120&f=JPEG?w=890&h=500");
        datas.add("https://img2.baidu.com/it/u=47616358,2104374369&fm=253&fmt=auto?w=800&h=800");
        datas.add("https://img1.baidu.com/it/u=1938098276,1744023961&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=902");
        datas.add("https://img1.baidu.com/it/u=654931589,2146784820&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=1082");
        datas.add("https://img2.baidu.com/it/u=111723512,2783292039&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=889");
        datas.add("https://img0.baidu.com/it/u=896398645,1366210686&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=749");
        datas.add("https://img2.baidu.com/it/u=3536114141,1817607526&fm=253&fmt=auto&app=138&f=JPEG?w=200&h=300");
        datas.add("https://img2.baidu.com/it/u=1144811548,341009533&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750");
        datas.add("https://img2.baidu.com/it/u=3316410053,1343195145&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750");
        datas.add("https://img1.baidu.com/it/u=3452672380,2647704519&fm=253&fmt=auto&app=138&f=JPEG?w=450&h=800");
        datas.add("https://img2.baidu.com/it/u=1788271004,2348291642&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1422");
        datas.add("https://img0.baidu.com/it/u=2183542289,1991961670&fm=253&fmt=auto&app=138&f=JPEG?w=450&h=800");
        datas.add("https://img0.baidu.com/it/u=515309331,1051116598&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=667");
        datas.add("https://img2.baidu.com/it/u=176855662,1757408799&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667");
        datas.add("https://img0.baidu.com/it/u=1498911886,460944008&fm=253&fmt=auto&app=138&f=JPEG?w=712&h=1542");
        datas.add("https://img1.baidu.com/it/u=2070362324,1356440467&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1427");
        datas.add("https://img2.baidu.com/it/u=2375804679,2573483934&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=666");
        return datas;
    }
}
