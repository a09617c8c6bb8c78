// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Empty (b = the instance).
package j4;

public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();

    private a_2() {
    }

    @Override
    public <T> T get(androidx.lifecycle.viewmodel.CreationExtras.Key<T> key) {
        return null;
    }
}
