// Stand-in for the unserved RxHttp form request. (skeleton)
package g.f.i;

import java.util.LinkedHashMap;
import java.util.Map;

public class r {
    final String url;
    final Map<String, Object> form = new LinkedHashMap<>();

    r(String url) {
        this.url = url;
    }

    public r f(String key, Object value) {
        form.put(key, value);
        return this;
    }

    public o e() {
        return new o(this);
    }
}
