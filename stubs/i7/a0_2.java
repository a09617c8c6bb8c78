// Stands in for kotlinx.coroutines.CoroutineScope (also coroutines.TaskScope and i7.CoroutineScope; rt uses it for rememberCoroutineScope).
package i7;

public interface a0_2 extends coroutines.TaskScope, icons.ProfileIconState {
}
