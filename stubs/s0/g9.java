// Stands in for androidx.compose.material3.TypographyKt (LocalTypography).
package s0;

public final class g9 {
    public static final w0.t2_2 a = new w0.t2_2("LocalTypography", new f9_2());

    private g9() {
    }
}
