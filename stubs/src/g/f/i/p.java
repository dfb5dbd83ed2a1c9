// Stand-in for the unserved RxHttp request factory: form POSTs.
package g.f.i;

public class p {
    public static s l(String url) {
        return new s(url);
    }

    public static r p(String url) {
        return new r(url);
    }
}
