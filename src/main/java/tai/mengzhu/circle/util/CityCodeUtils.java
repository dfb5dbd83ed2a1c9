package tai.mengzhu.circle.util;

import java.util.Map;

/** Maps a city name to its weather code, from the table in assets/city_code.txt. */
public class CityCodeUtils {
    private static Map<String, String> codes;

    public static String getCityCode(String city) {
        if (codes == null) {
            codes = AssetUtils.readPairs("city_code.txt", "=");
        }
        String code = codes.get(city);
        return code == null ? "" : code;
    }
}
