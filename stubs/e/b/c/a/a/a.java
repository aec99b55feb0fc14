// Stand-in for Guava's ListenableFuture: a future that is set once; l() makes it follow another.
package e.b.c.a.a;

import java.util.concurrent.CompletableFuture;

public class a extends CompletableFuture<Object> {
    public void l(a other) {
        other.thenAccept(this::complete);
    }
}
