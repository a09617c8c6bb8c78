// Stands in for androidx.lifecycle.viewmodel.CreationExtras.
package j4;

public abstract class c_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
