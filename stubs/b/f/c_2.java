/* Stub: shrunk name of androidx.collection.ArraySet (final there); the code uses it only as a type. */
package b.f;

public class c_2<E> extends java.util.HashSet<E> {
}
