package data

import android.content.Context
import app.selririx.domain.model.ServerProfile
import domain.ResolverScannerRepository
import settings.AppSettings

/** What the VPN side reads: the profile to run, the settings, the resolver scanner. */
class VpnRepositoryImpl(
    val context: Context,
    val appSettings: AppSettings,
    val resolverScanner: ResolverScannerRepository,
    val profileRepository: ProfileRepositoryImpl,
) {
    /** The stored profile with this id, or null. */
    suspend fun getProfile(id: Long): ServerProfile? = profileRepository.getProfileById(id)
}
