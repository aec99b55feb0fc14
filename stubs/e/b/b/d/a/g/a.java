// Stand-in for Play Core's OnCompleteListener: told when a task completes.
package e.b.b.d.a.g;

public interface a<T> {
    void a(r<T> task);
}
