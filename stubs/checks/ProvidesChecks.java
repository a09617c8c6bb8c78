// Stands in for dagger.internal.Preconditions.checkNotNullFromProvides.
package checks;

public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static <T> T checkProvided(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
