/*
 * Holds a name, an image URL and a description for one seasoning, and builds a fixed catalogue of
 * fifteen such entries through a static factory. The entries carry Chinese text and are created
 * anew on every getData call. The list and its objects therefore belong to the caller, and nothing
 * is cached or shared between calls.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class Condiment {
    /**
     * Name text. Some entries pack alternative names into it with parentheses or a slash, so it is
     * not always a single word.
     */
    public String name;
    /**
     * Remote image URL for the entry. It is stored as a string and is never fetched or validated
     * here.
     */
    public String img;
    /**
     * Free-text description in Chinese, one or two sentences per entry.
     */
    public String des;

    /**
     * Stores all three values as given, with no null or format checks. The fields stay public and
     * mutable afterwards.
     */
    public Condiment(String name, String img, String des) {
        this.name = name;
        this.img = img;
        this.des = des;
    }

    /**
     * Builds a new list of fifteen entries in the order they are added below. Nothing sorts the
     * list, so that order is the only ordering. Each call allocates new Condiment objects, so
     * editing a returned entry does not change later results.
     */
    public static List<Condiment> getData() {
        List<Condiment> datas = new ArrayList<>();

        datas.add(new Condiment(
                "食盐",
                "https://img2.baidu.com/it/u=1147760678,1031587871&fm=253&fmt=auto&app=120&f=JPEG?w=500&h=500",
                "最常用的咸味调料，分为精制盐、粗盐、海盐等，用于提升食物基础味道。"
        ));

        datas.add(new Condiment(
                "酱油",
                "https://img1.baidu.com/it/u=1934017443,82438425&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "由大豆发酵制成，分为生抽（调味提鲜）和老抽（增色），广泛用于中式烹饪。"
        ));

        datas.add(new Condiment(
                "鱼露",
                "https://img2.baidu.com/it/u=23842372,3909786585&fm=253&fmt=auto&app=138&f=JPEG?w=475&h=475",
                "东南亚常见调料，由小鱼虾发酵提炼，咸鲜带独特风味，用于凉拌、炒菜或汤底。"
        ));

        datas.add(new Condiment(
                "蚝油",
                "https://img2.baidu.com/it/u=3687846602,3386111633&fm=253&fmt=auto&app=120&f=JPEG?w=959&h=800",
                "用牡蛎熬制的浓稠酱料，咸鲜醇厚，适合提鲜，常用于海鲜、肉类菜肴。"
        ));

        datas.add(new Condiment(
                "豆瓣酱",
                "https://img1.baidu.com/it/u=2524843435,1320735281&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=500",
                "以豆类、辣椒等发酵制成，咸辣鲜香，是川菜的灵魂调料，如麻婆豆腐、回锅肉的必备。"
        ));

        datas.add(new Condiment(
                "白糖",
                "https://img0.baidu.com/it/u=2780180201,3651411119&fm=253&fmt=auto&app=138&f=JPEG?w=551&h=500",
                "常见的精制糖，分为白砂糖、绵白糖等，用于增甜、提鲜、焦化上色（如红烧肉）。"
        ));

        datas.add(new Condiment(
                "食醋",
                "https://img0.baidu.com/it/u=4234417696,3541701351&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=1067",
                "分为陈醋（醇厚酸香，适合热菜）、米醋（清淡，适合凉拌）、白醋（无色，适合腌渍）等。"
        ));

        datas.add(new Condiment(
                "生姜",
                "https://img0.baidu.com/it/u=518030351,2164229289&fm=253&fmt=auto&app=138&f=JPEG?w=304&h=304",
                "去腥增香，可切丝、切片或磨成姜蓉，用于炒菜、煲汤或腌制肉类。"
        ));

        datas.add(new Condiment(
                "味精（谷氨酸钠）",
                "https://t15.baidu.com/it/u=3419860916,2573858099&fm=224&app=112&f=JPEG?w=500&h=500",
                "传统鲜味剂，适量添加可提鲜，需注意高温下可能产生焦谷氨酸钠（建议起锅前加入）。"
        ));

        datas.add(new Condiment(
                "大蒜",
                "https://img0.baidu.com/it/u=351003670,1872904073&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750",
                "切末、拍碎或制成蒜蓉，提香增味，是许多中式菜肴的基础调料（如蒜蓉西兰花）。"
        ));

        datas.add(new Condiment(
                "花椒 / 麻椒",
                "https://img1.baidu.com/it/u=3145341369,702714159&fm=253&fmt=auto&app=120&f=JPEG?w=399&h=399",
                "中国特有的香料，麻味浓郁，用于川菜（如麻婆豆腐、藤椒鸡）或制作花椒油。"
        ));

        datas.add(new Condiment(
                "黑胡椒",
                "https://img1.baidu.com/it/u=2836652811,1285867833&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=750",
                "颗粒较粗，香气更浓，常用于西餐（如牛排、意面）或中式炒菜（如黑椒牛柳）。"
        ));

        datas.add(new Condiment(
                "山葵",
                "https://img1.baidu.com/it/u=1221121120,1365371199&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=667",
                "日式料理常见，辛辣冲鼻，搭配寿司、生鱼片。"
        ));

        datas.add(new Condiment(
                "孜然",
                "https://img2.baidu.com/it/u=1296986265,4081582392&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=507",
                "中东、中亚及新疆菜常用，气味浓烈，适合烧烤（如烤羊肉串）、炒菜（如孜然羊肉）。"
        ));

        datas.add(new Condiment(
                "八角（大料）",
                "https://img0.baidu.com/it/u=3528734913,10832459&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=666",
                "星形果实，香气浓郁，是五香粉的主要成分，用于红烧、卤味（如卤牛肉）。"
        ));

        // The returned ArrayList is mutable, and callers may reorder or trim it freely.
        return datas;
    }
}
