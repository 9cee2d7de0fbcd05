// Stands in for the task library's completion listener.
package c.d.b.b.g;

public interface d_2<T> {
    void a(i_2<T> task);
}
