// Stands in for androidx.compose.material3.Typography: plain text-style values (by declaration order).
package s0;

import v2.m0_2;

/**
 * Holds six styles only; material3's Typography holds fifteen.
 */
public final class f9_2 {
    public m0_2 h = new m0_2("titleMedium");
    public m0_2 i = new m0_2("titleSmall");
    public m0_2 j = new m0_2("bodyLarge");
    public m0_2 l = new m0_2("bodySmall");
    public m0_2 n = new m0_2("labelMedium");
    public m0_2 o = new m0_2("labelSmall");
}
