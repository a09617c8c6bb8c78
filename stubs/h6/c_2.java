// Stands in for dagger.internal.Factory.
package h6;

public interface c_2 extends dagger.internal.Factory<Object> {
}
