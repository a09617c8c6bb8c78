// Stands in for androidx.compose.material3.SheetState (a sheet is shown while its caller composes it).
package s0;

/**
 * Empty here, unlike material3's SheetState, which holds the sheet's current value and its show
 * and hide functions.
 */
public final class e6_2 {
}
