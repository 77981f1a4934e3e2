// Stand-in for the reactive library's observer (shrunk name h.a.a.g.a): d(value) gets the result.
package h.a.a.g;

public abstract class a<T> {
    public abstract void d(T value);

    public abstract void onComplete();

    public abstract void onError(Throwable e);
}
