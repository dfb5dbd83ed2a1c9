// Stand-in for the unserved Rx observer base.
package c.a.a.g;

public abstract class a<T> {
    public abstract void b();

    public abstract void f(T value);

    public abstract void onError(Throwable error);
}
