// Stand-in for the unserved RxHttp form request (the token request's type).
package g.f.i;

public class s extends r {
    s(String url) {
        super(url);
    }
}
