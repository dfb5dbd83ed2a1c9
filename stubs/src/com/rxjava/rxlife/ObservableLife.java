// Stand-in for the unserved RxLife-bound request. (skeleton)
package com.rxjava.rxlife;

public class ObservableLife {
    final g.f.i.o source;
    final h scope;

    public ObservableLife(g.f.i.o source, h scope) {
        this.source = source;
        this.scope = scope;
    }

    public Object a(c.a.a.g.a<String> observer) {
        return null;
    }
}
