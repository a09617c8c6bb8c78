// Stands in for the CoroutineScope under another name (ProfileListContent's parameter; i7.a0_2 is the one in use).
package icons;

public interface ProfileIconState {
}
