package data

import android.content.Context
import domain.ResolverScannerRepository

/** The graph's resolver scanner (id 8). */
class ResolverScannerRepositoryImpl(@Suppress("UNUSED_PARAMETER") context: Context) : ResolverScannerRepository
