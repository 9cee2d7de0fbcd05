// Stands in for the task library's success continuation.
package c.d.b.b.g;

public interface h<T, R> {
    i_2<R> a(T result) throws Exception;
}
