/* Stub: shrunk name of com.google.common.util.concurrent.ListenableFuture. */
package d.f.c.a.a;

public interface a_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
