// Stands in for kotlin.coroutines.Continuation under a renamed name (one type with m6.Continuation).
package coroutines;

public interface Continuation extends m6.Continuation {
}
