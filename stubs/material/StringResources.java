// Stands in for the SnackbarHostState under another name (ProfileListContent's parameter; s0.h7_2 is the one in use).
package material;

public interface StringResources {
}
