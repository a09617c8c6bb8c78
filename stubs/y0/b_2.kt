// Stands in for androidx.compose.runtime.collection.MutableVector (content as b, size as f).
package y0

class b_2<T>(@JvmField var b: Array<T?>) {
    @JvmField
    var f: Int = 0

    fun add(element: T) {
        if (f == b.size) b = b.copyOf(maxOf(16, f * 2))
        b[f++] = element
    }
}
