// Part of the Compose stand-in: a remembered value told when it leaves the composition (RememberObserver).
package renderer;

public interface Forgettable {
    /**
     * RememberObserver also has onRemembered and onAbandoned.
     */
    void onForgotten();
}
