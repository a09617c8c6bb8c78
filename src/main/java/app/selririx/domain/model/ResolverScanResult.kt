package app.selririx.domain.model

/** One resolver's outcome in a resolver scan (the element type of ScannerState.results). */
class ResolverScanResult
