/*
 * Holds guide entries as plain objects, each with a title, a short text, an image web address and
 * a relative path to a .txt file, plus an optional nested list of entries. Four static factory
 * methods each build and return a new list of ten hard-coded entries, one list per folder prefix
 * in the path, so a caller picks a topic by choosing which method to call. Nothing is cached or
 * shared between calls: every call allocates fresh objects. There are no getters, so callers read
 * and write the public fields directly.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 攻略实体类
 * */
public class GongNueModel implements Serializable {
    /**
     * Display heading; not unique, since several entries within one list share the same value (all
     * ten in getData4, nine in getData3), so it cannot serve as a lookup key.
     */
    public String title;
    /**
     * One-line summary shown with the title; getData3 reuses its first entry's text in its tenth
     * entry, so this is not unique either.
     */
    public String text;
    /**
     * Absolute image address with query parameters, stored exactly as given and never parsed or
     * checked by this class.
     */
    public String img;
    /**
     * Despite the name, holds a relative path of the form folder/N.txt rather than a web address;
     * within each factory list N runs 1 to 10 in insertion order, which makes it the one value
     * that differs for every entry.
     */
    public String url;
    /**
     * Only the list constructor sets this; entries built by the four-string constructor leave it
     * null, so readers must null-check before iterating. For Java serialization of an entry to
     * succeed, a non-null list and its elements must be serializable too; ArrayList and this class
     * both are.
     */
    public List<GongNueModel> modeles;

    /**
     * Builds a leaf entry from four strings; none are checked for null or emptiness, and modeles
     * stays null.
     */
    public GongNueModel(String title, String text, String img, String url) {
        this.title = title;
        this.text = text;
        this.img = img;
        this.url = url;
    }

    /**
     * Builds a container entry that keeps the caller's list by reference, leaving title, text, img
     * and url null; later changes to that list show through this object.
     */
    public GongNueModel(List<GongNueModel> modeles) {
        this.modeles = modeles;
    }

    /**
     * Returns a new mutable ArrayList of ten entries whose paths all share the first folder
     * prefix; because each call rebuilds it, adding, removing or editing items affects only that
     * caller's copy. The seventh and tenth titles are identical, so only the path tells them
     * apart.
     */
    public static List<GongNueModel> getData() {
        List<GongNueModel> models = new ArrayList<>();
        // The order of the add calls is the list order and matches each path's numeric suffix, for
        // example the third add pairs with 3.txt, so index i holds file i+1.
        models.add(new GongNueModel("野钓选址", "钓鱼干货分享：野钓首选的十个黄金钓位，建议收藏",
                "https://pics4.baidu.com/feed/7af40ad162d9f2d3e82a717863e8b71f6327cc7b.jpeg@f_auto?token=44200632a5001fc2221260ab569491cd", "选址/1.txt"));
        models.add(new GongNueModel("钓鱼选址", "钓鱼位置怎么选择？掌握这四个方法，新手也能轻松钓到鱼",
                "https://pics0.baidu.com/feed/0b55b319ebc4b7456b7d9da6063df31d888215e4.jpeg@f_auto?token=61eba8151c4c3a37b70bc260c35dbf9f", "选址/2.txt"));
        models.add(new GongNueModel("野钓钓位", "野钓如何选择一个好钓位？4点思路，3句老话，钓鱼找鱼窝不迷路",
                "https://pics6.baidu.com/feed/0b7b02087bf40ad1513f12d0d37e9cd3a8ecce8d.jpeg@f_auto?token=8cecb761dc5c41ea46fa5316b78f67bb", "选址/3.txt"));
        models.add(new GongNueModel("藏鱼位置", "这7处，藏鱼最多！找准任一处，就偷着乐吧", "https://pics2.baidu.com/feed/f2deb48f8c5494eed6187c7fb3996af299257e12.jpeg@f_auto?token=f482bcec6ab99bbffd919f97e8f397bd", "选址/4.txt"));
        models.add(new GongNueModel("大鱼位置", "专门出大鱼的4种钓位，野钓遇上这些地形，赶紧抢", "https://pics4.baidu.com/feed/203fb80e7bec54e799807796e401875c4ec26a8b.jpeg@f_auto?token=9d60f4ed517bbd06d410b449fd691010", "选址/5.txt"));
        models.add(new GongNueModel("钓鱼技巧", "新手学钓鱼必学技巧，怎么根据地形找到好钓位？", "https://pics0.baidu.com/feed/e61190ef76c6a7ef8ae115de4ac6a654f1de66c0.jpeg@f_auto?token=59e9531d20a51a36f120b4c4883e529e&s=A0503ADDFDAADA4D123937720300C074", "选址/6.txt"));
        models.add(new GongNueModel("钓位选择", "选择钓位的3个条件，不仅仅是食物多钓位就好", "https://pics4.baidu.com/feed/f11f3a292df5e0fe3cacff007af8beae5fdf729d.jpeg@f_auto?token=48b75bf800a1401276e379b90b92b07f", "选址/7.txt"));
        models.add(new GongNueModel("位置选择", "钓鱼选择一个好位置事半功倍，这几个好位置，你都知道吗？", "https://pics3.baidu.com/feed/d0c8a786c9177f3e442fad825a8d30c29e3d56e8.png@f_auto?token=ff7b798c72e2d1d1ab81fbb0f4758833&s=56B782611C83E7664C1C88D60300C0B3", "选址/8.txt"));
        models.add(new GongNueModel("河钓选择", "如何在河流垂钓中选择最佳位置", "https://pics3.baidu.com/feed/37d12f2eb9389b50fe2527c33691cbd1e5116efe.jpeg@f_auto?token=d0eaeb65b212ee4f79d0486eab6fe3f6", "选址/9.txt"));
        models.add(new GongNueModel("钓位选择", "选择钓位是关键，这些黄金钓位不容错过，让你渔获翻倍，轻松钓鱼", "https://t12.baidu.com/it/app=25&f=JPEG&fm=173&fmt=auto&u=2043344225%2C540192654?w=640&h=389&s=69115999061547CC0015E9D00300E033", "选址/10.txt"));

        // The list is not wrapped as unmodifiable, so callers may sort or filter it in place
        // without affecting later calls.
        return models;
    }

    /**
     * Same shape as getData for the second folder prefix: ten entries, a fresh list on each call.
     * The first and tenth titles are identical, so the path is again the distinguishing field.
     */
    public static List<GongNueModel> getData2() {
        List<GongNueModel> models = new ArrayList<>();
        models.add(new GongNueModel("饵料选择", "饵料味型选择有技巧，简单明了分享给大家，可作为用饵原则", "https://pics5.baidu.com/feed/0d338744ebf81a4c124de7a10aa08e55242da6f6.jpeg@f_auto?token=1550df3d8098f8d0b729952b70ab87b3", "饵料/1.txt"));
        models.add(new GongNueModel("常见饵料", "五种常见的饵料味型，根据目标鱼选择饵料，钓友经验分享", "https://pics2.baidu.com/feed/c83d70cf3bc79f3dcca37d7f027ae41c738b2923.jpeg@f_auto?token=6319d9b706911b7cc3bf550d0ca07507", "饵料/2.txt"));
        models.add(new GongNueModel("饵料搭配", "钓鱼饵料怎么搭配，教你根据不同的鱼种和水情，选择和使用饵料", "https://pics3.baidu.com/feed/6a600c338744ebf8f637325177ba99276159a7ef.jpeg@f_auto?token=2633b9365bd690f10868e36ff5c18612", "饵料/3.txt"));
        models.add(new GongNueModel("鱼饵窍门", "钓鱼应该用哪种鱼饵？鱼饵是怎样分类的？鱼饵的选择和使用窍门", "https://pics6.baidu.com/feed/4034970a304e251fa54ce4483f9d73107e3e53ed.jpeg@f_auto?token=71059b232600027947c995abd6241b59&s=E7E49A54DF557ECE4F345D420300E0B0", "饵料/4.txt"));
        models.add(new GongNueModel("鱼饵选择", "如何在垂钓中选择正确的鱼饵？", "https://pics2.baidu.com/feed/3c6d55fbb2fb43161d4dc2442d736b2f08f7d3a5.jpeg@f_auto?token=5ce86a2f3a8ebec4087006f5a49b8e89", "饵料/5.txt"));
        models.add(new GongNueModel("轻松选饵", "钓鱼时饵料是关键，教你3招轻松选对饵料，不再白白花冤枉钱", "https://pics1.baidu.com/feed/a6efce1b9d16fdfa97231c1ac049785d96ee7bc3.jpeg@f_auto?token=7474d93be862ec221ef01a1f5014a260", "饵料/6.txt"));
        models.add(new GongNueModel("选择鱼饵", "钓鱼前如何选合适的鱼饵？只需这3个好方法，真恨自己没早点知道", "https://pics5.baidu.com/feed/7e3e6709c93d70cf26d3495a54e9f107baa12b7c.jpeg@f_auto?token=99d32b96ebc36c83cc58227013dfa477&s=F148B351DE0B21473C8C502D03005042", "饵料/7.txt"));
        models.add(new GongNueModel("好鱼饵料", "想钓好鱼别再乱用饵料，这样用饵是王道，用对饵料让你越钓越多", "https://pics5.baidu.com/feed/d4628535e5dde711cfbeb418462349109f1661cc.jpeg@f_auto?token=8fbc722668424b574c93ca200e0df7a5", "饵料/8.txt"));
        models.add(new GongNueModel("饵料配置", "鱼的进食过程和饵料配置原则", "https://pics5.baidu.com/feed/562c11dfa9ec8a13cbe433afdf33988aa1ecc0bc.png@f_auto?token=0ec0d511eed2108e2dde4894512b3948&s=EAA0D44B46DB34755E6D4D220300A052", "饵料/9.txt"));
        models.add(new GongNueModel("饵料选择", "钓鱼饵料如何选，先看看这些饵料，这些饵料你知道多少", "https://pics4.baidu.com/feed/f9198618367adab48dfb1e639fc6b01a8701e4fb.jpeg@f_auto?token=3205463bc300eeff9602013724d61f7f&s=3602944F6E6B7F305E274DBE0300E018", "饵料/10.txt"));

        return models;
    }

    /**
     * Ten entries for the third folder prefix. The first nine share one title, and the tenth has a
     * longer title while reusing the first entry's text, so neither title nor text can tell
     * entries apart here; use the path.
     */
    public static List<GongNueModel> getData3() {
        List<GongNueModel> models = new ArrayList<>();
        // Some image addresses in this list carry width and height query values and others carry
        // none; the class stores each string unchanged and applies no sizing of its own.
        models.add(new GongNueModel("捕鱼技巧", "捕鱼达人进阶必知的七大技巧", "https://img0.baidu.com/it/u=2212033633,1609196650&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889", "技巧/1.txt"));
        models.add(new GongNueModel("捕鱼技巧", "学会这些技巧，鱼儿自动送上门，让捕鱼成为一件趣事！", "https://img0.baidu.com/it/u=607269443,2835699923&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=731", "技巧/2.txt"));
        models.add(new GongNueModel("捕鱼技巧", "掌握这些技巧，让你的捕鱼成功率大大提升", "https://img0.baidu.com/it/u=1571079375,660331268&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=889", "技巧/3.txt"));
        models.add(new GongNueModel("捕鱼技巧", "多种实用的捕鱼秘方与技巧", "https://pic.rmb.bdstatic.com/bjh/news/661d8c63594c0e038b8a75af2d5d7c60.png", "技巧/4.txt"));
        models.add(new GongNueModel("捕鱼技巧", "高效捕鱼秘籍：多人合作与必备细节", "https://img0.baidu.com/it/u=342269199,189668215&fm=253&fmt=auto&app=138&f=JPEG?w=854&h=500", "技巧/5.txt"));
        models.add(new GongNueModel("捕鱼技巧", "鱼笼捕鱼：手残党也能当捕鱼达人", "https://pics3.baidu.com/feed/ac6eddc451da81cb24a342cf58bf6e1908243157.jpeg@f_auto?token=167d8044bf16f784a6d5510c92a0aaae", "技巧/6.txt"));
        models.add(new GongNueModel("捕鱼技巧", "鱼塘捕鱼是一项技术活，鱼塘捕鱼技巧有哪些？", "https://pics3.baidu.com/feed/7aec54e736d12f2ee7751a2e3c70e56d84356849.jpeg@f_auto?token=080423f1bac1113d5f6a21898ef166c2", "技巧/7.txt"));
        models.add(new GongNueModel("捕鱼技巧", "掌握这些捕鱼技巧，让你更高效地捕鱼", "https://img2.baidu.com/it/u=103403893,1430610445&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667", "技巧/8.txt"));
        models.add(new GongNueModel("捕鱼技巧", "捕鱼怎么捡鱼，呵护鱼儿、轻柔操作、分类收集并保护鱼体完整", "https://pics7.baidu.com/feed/d8f9d72a6059252d6571a282855866345ab5b921.jpeg@f_auto?token=b7f613e3987210cc43d6dff4a806d1e2", "技巧/9.txt"));
        models.add(new GongNueModel("掌握七种野外捕鱼方法，轻松捕获水中猎物", "捕鱼达人进阶必知的七大技巧", "https://pics6.baidu.com/feed/d058ccbf6c81800ab7bf2309192c85f5828b470c.jpeg@f_auto?token=3a37ec948571495bfcdfc0ecf52af2ae", "技巧/10.txt"));

        return models;
    }

    /**
     * Ten entries for the fourth folder prefix, all with the same title, so only the summary text
     * and the path differ between items; like the other factories it returns a new list on each
     * call.
     */
    public static List<GongNueModel> getData4() {
        List<GongNueModel> models = new ArrayList<>();
        models.add(new GongNueModel("吃鱼菜谱", "分享鱼的7种做法，巨有食欲，总有1种你喜欢，不收藏后悔", "https://pics6.baidu.com/feed/b812c8fcc3cec3fdd6d222f4d6602532859427bc.jpeg@f_auto?token=1e48dd1b9ee40e0832a43b8317d8c7a3", "菜谱/1.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "12款家常鱼做法，简单又好学，一周不重样！", "https://pics1.baidu.com/feed/d1a20cf431adcbef4c898a84ee9a18d2a2cc9fb3.jpeg@f_auto?token=d2a480b24c6e165b250f25f958db38f1", "菜谱/2.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "解锁大黄鱼的8种神仙吃法，肉质鲜嫩不腥不柴，厨房小白秒变大厨", "https://pics5.baidu.com/feed/2934349b033b5bb56931d98778164936b700bc3e.jpeg@f_auto?token=7fd4fa4a5af4236224a5a564657ad8e0","菜谱/3.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "鱼的几种做法大全，四大菜系经典鱼料理，手把手教你做出地道风味", "https://pics3.baidu.com/feed/cefc1e178a82b901196da00ff5517d783812ef32.jpeg@f_auto?token=73827b677eef3b81a4ab4ed1e5b80413", "菜谱/4.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "教你16种吃鱼的做法，口味鲜美无比，让人食欲满满", "https://pics4.baidu.com/feed/e850352ac65c1038d21b9683f7a0bd1cb17e894e.jpeg@f_auto?token=a623d02bdb2e1c9da15ae496905517a7", "菜谱/5.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "入秋后进补多吃鱼，推荐10道鱼肉菜肴，鲜嫩营养，比牛羊肉好吃", "https://pics5.baidu.com/feed/95eef01f3a292df5dce3f9af39932a6e35a8739c.jpeg@f_auto?token=27e12066f14a749c17cbafca3c98e519", "菜谱/6.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "从清蒸到香辣！鱼的5种家常做法大全，新手也能零失败", "https://pics7.baidu.com/feed/b8014a90f603738d7a33fd3c2e01625ef819ec5a.jpeg@f_auto?token=c246b2386f259a009bceb71e2dab174f", "菜谱/7.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "分享7道鱼做法，好吃又下饭，营养丰富好消化", "https://pics5.baidu.com/feed/e4dde71190ef76c66b8c49d36af8bcf5ad5167ee.jpeg@f_auto?token=fc638ab0e4db4dc7960d936098690ace", "菜谱/8.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "鱼肉这6种做法最好吃，我家每周都吃，鱼肉滑嫩美味，不比饭店差", "https://pics7.baidu.com/feed/0b55b319ebc4b745f806e862b73a7e198b82150c.jpeg@f_auto?token=5d876492410286b388ea585baff33a0a", "菜谱/9.txt"));
        models.add(new GongNueModel("吃鱼菜谱", "分享10道年夜饭必备鱼的做法，寓意“年年有余”，做法简单又大气", "https://pics4.baidu.com/feed/b90e7bec54e736d1f92dcc74f82f9ccdd562691b.jpeg@f_auto?token=89288420f85a4eda15fa53d0e848bf49", "菜谱/10.txt"));

        // After the ten adds the list size is exactly 10, the same as in the other three
        // factories, so callers can rely on indexes 0 to 9.
        return models;
    }

}
