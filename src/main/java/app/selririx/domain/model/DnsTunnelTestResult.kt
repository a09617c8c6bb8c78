/*
 * Records which DNS tunnel checks a resolver passed and derives a score, a pass/fail verdict and a
 * short summary from those flags. getScore counts the six boolean checks, isCompatible needs all
 * six, and getDetails turns each flag into a marked token.
 */
package app.selririx.domain.model

/**
 * Result of DNS tunnel compatibility test.
 */
data class DnsTunnelTestResult(
    val nsSupport: Boolean = false,
    val txtSupport: Boolean = false,
    val randomSubdomain: Boolean = false,
    val tunnelRealism: Boolean = false,
    val edns0Support: Boolean = false,
    val ednsMaxPayload: Int = 0,
    val nxdomainCorrect: Boolean = false
) {
    // One point per supported check counted in getScore()
    val maxScore: Int = 6

    fun getScore(): Int {
        var score = 0
        if (nsSupport) score++
        if (txtSupport) score++
        if (randomSubdomain) score++
        if (tunnelRealism) score++
        if (edns0Support) score++
        if (nxdomainCorrect) score++
        return score
    }

    /**
     * Five of six passing still returns false.
     */
    fun isCompatible(): Boolean = getScore() == maxScore

    fun getDetails(): String {
        val parts = mutableListOf<String>()

        parts.add(if (nsSupport) "NS→A✓" else "NS→A✗")
        parts.add(if (txtSupport) "TXT✓" else "TXT✗")
        parts.add(if (randomSubdomain) "RND✓" else "RND✗")
        parts.add(if (tunnelRealism) "DPI✓" else "DPI✗")
        // The payload size is shown only when EDNS passed and the size is positive, e.g.
        // EDNS✓(1232); it never affects the score.
        parts.add(if (edns0Support) "EDNS✓${if (ednsMaxPayload > 0) "($ednsMaxPayload)" else ""}" else "EDNS✗")
        parts.add(if (nxdomainCorrect) "NXD✓" else "NXD✗")

        return parts.joinToString(" ")
    }
}
