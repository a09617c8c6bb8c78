package domain

/** Probes DNS resolvers; the graph hands it to VpnRepositoryImpl. */
interface ResolverScannerRepository
