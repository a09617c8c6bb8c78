package app.selririx.domain.model

/** An ordered chain of profiles connected one through the next. */
data class ProfileChain(
    val id: Long = 0L,
    val name: String = "",
    val profileIds: List<Long> = emptyList(),
    val sortOrder: Int = 0,
    val isActive: Boolean = false,
    val createdAt: Long = 0L,
)
