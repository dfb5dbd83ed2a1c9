// Stand-in for the unserved RxHttp async result: the request, not yet sent. (skeleton)
package g.f.i;

import com.rxjava.rxlife.h;

public class o {
    final r request;

    o(r request) {
        this.request = request;
    }

    public com.rxjava.rxlife.ObservableLife g(h scope) {
        return new com.rxjava.rxlife.ObservableLife(this, scope);
    }
}
