// Stands in for the task library's continuation that returns a task.
package c.d.b.b.g;

public interface a<T, R> {
    i_2<R> a(i_2<T> task) throws Exception;
}
