// Stand-in for Play Billing's result listeners (setup and acknowledgement): a() is told the result.
package e.a.a.a;

public interface b {
    void a(g_2 result);
}
