// Stand-in for the unserved RxHttp async result: the request, not yet sent.
package g.f.i;

import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.h;

import okhttp3.Request;

public class o {
    final Request request;

    o(Request request) {
        this.request = request;
    }

    public ObservableLife g(h scope) {
        return new ObservableLife(request, scope);
    }
}
