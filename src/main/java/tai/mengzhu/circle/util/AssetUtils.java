package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import tai.mengzhu.circle.App;

/** Reads the text files shipped in assets. */
public class AssetUtils {
    public static String readText(String path) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open(path), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return text.toString().trim();
    }

    /** Each non-empty line "key<separator>value", in file order. */
    public static Map<String, String> readPairs(String path, String separator) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String line : readText(path).split("\n")) {
            int at = line.indexOf(separator);
            if (at > 0) {
                pairs.put(line.substring(0, at).trim(), line.substring(at + separator.length()).trim());
            }
        }
        return pairs;
    }
}
