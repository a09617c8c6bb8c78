// Stands in for androidx.compose.runtime.RecomposeScopeImpl (the stand-in composes the whole root again).
package w0;

public final class o1_2 {
    /** The restart lambda. */
    public Object d;
}
