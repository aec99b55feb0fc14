/*
 * Empty marker interface: it declares no methods, so implementing it adds no behaviour.
 */
package work.main.executor;

public interface TaskExecutor {
}
