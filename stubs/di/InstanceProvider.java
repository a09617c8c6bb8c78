// Stands in for Dagger's Provider (dagger.internal.Provider), under the name the generated code uses.
package di;

public interface InstanceProvider extends dagger.internal.Provider<Object> {
}
