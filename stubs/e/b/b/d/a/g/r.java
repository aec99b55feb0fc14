// Stand-in for Play Core's Task: a task that is already complete, with a result or an error.
package e.b.b.d.a.g;

import java.util.concurrent.Executor;

public class r<T> {
    public final T result;
    public final Exception error;

    public r(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean d() {
        return error == null;
    }

    public void b(a<T> listener) {
        listener.a(this);
    }

    public void c(Executor executor, a<T> listener) {
        executor.execute(() -> listener.a(this));
    }
}
