package app.selririx.ui

import app.selririx.domain.model.ProfileChain
import app.selririx.domain.model.ServerProfile

// Action 0 takes a list of chains, any other action a list of profiles.
internal suspend fun ProfileIdsCoroutine(action: Int, viewModel: ExportViewModel, items: List<*>) {
    when (action) {
        0 -> {
            // A list holding the wrong item type fails the cast with a ClassCastException.
            viewModel.chainSelection.updateChainOrder(items.map { (it as ProfileChain).id })
        }
        else -> {
            viewModel.pinRepository.updateProfileOrder(items.map { (it as ServerProfile).id })
        }
    }
}
