package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.entity.FishModel;

/** Pages through the fish table in assets/fish.txt ("name|description" per line). */
public class FishDataUtils {
    public static List<FishModel> getList(int offset, int count) {
        List<FishModel> fish = new ArrayList<>();
        for (Map.Entry<String, String> row : AssetUtils.readPairs("fish.txt", "|").entrySet()) {
            fish.add(new FishModel(row.getKey(), row.getValue()));
        }
        return new ArrayList<>(fish.subList(Math.min(offset, fish.size()), Math.min(offset + count, fish.size())));
    }
}
