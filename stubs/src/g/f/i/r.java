// Stand-in for the unserved RxHttp form request: collects the fields of a form POST.
package g.f.i;

import okhttp3.FormBody;
import okhttp3.Request;

public class r {
    final String url;
    final FormBody.Builder form = new FormBody.Builder();

    r(String url) {
        this.url = url;
    }

    public r f(String key, Object value) {
        form.add(key, String.valueOf(value));
        return this;
    }

    public o e() {
        return new o(new Request.Builder().url(url).post(form.build()).build());
    }
}
