// Stands in for the ComposeUiNode block run by w0.r_2.A (ApplyOnDeactivatedNodeAssertion): nothing to do here.
package k2;

public final class c_2 {
}
