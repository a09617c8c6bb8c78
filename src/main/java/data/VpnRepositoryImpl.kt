package data

import android.content.Context
import app.selririx.domain.model.ServerProfile
import domain.ResolverScannerRepository
import settings.AppSettings

/** What the VPN side reads: the profile to run. */
@Suppress("UNUSED_PARAMETER")
class VpnRepositoryImpl(
    context: Context,
    appSettings: AppSettings,
    resolverScanner: ResolverScannerRepository,
    private val profileRepository: ProfileRepositoryImpl,
) {
    /** The stored profile with this id, or null. */
    suspend fun getProfile(id: Long): ServerProfile? = profileRepository.getProfileById(id)
}
