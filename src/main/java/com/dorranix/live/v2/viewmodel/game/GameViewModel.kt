package com.dorranix.live.v2.viewmodel.game

import androidx.lifecycle.MutableLiveData
import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage
import com.dorranix.live.v2.business.repository.game.WebGameRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GameUrlIdle
import unnamed.GameUrlLoaded
import unnamed.GameUrlState
import unnamed.Resource
import unnamed.SuccessResult

/**
 * Asks the backend for a web game's launch URL (an event game when both gameId and companyId are
 * given, another game otherwise) and publishes the answer to the screen that opens the game.
 */
class GameViewModel : BaseViewModelEncourage() {
    private val repository = WebGameRepository()
    private var request: Job? = null

    /** The state of the last launch-URL request; observers reset it once they have acted on it. */
    @JvmField val jumpEvents = MutableLiveData<GameUrlState>(GameUrlIdle)
    // The room, game and MVP screens observe the same state under these names.
    @JvmField val startState = jumpEvents
    @JvmField val gameState = jumpEvents
    @JvmField val eventLiveData = jumpEvents

    /** The launch URL of the game loaded by [loadGame], as a success (the URL) or an error. */
    @JvmField val gameLiveData = MutableLiveData<Resource>()

    fun enterGame(roomUid: String, gameUrl: String, gameId: String?, companyId: String?, gameKey: String?) {
        request?.cancel()
        request = viewScope.launch {
            jumpEvents.value = GameUrlLoaded(gameKey, repository.startGame(roomUid, gameUrl, gameId, companyId))
        }
    }

    fun loadGame(roomUid: String, gameUrl: String, gameId: String?, companyId: String?, gameKey: String?) {
        request?.cancel()
        request = viewScope.launch {
            val result = repository.startGame(roomUid, gameUrl, gameId, companyId)
            gameLiveData.value = if (result is SuccessResult) Resource.success(result.data)
            else Resource.error(IllegalStateException(result.toString()))
        }
    }

    fun resetState() {
        jumpEvents.value = GameUrlIdle
    }

    /** Drops a pending request and its state, as when the room's game closes. */
    fun reset() {
        request?.cancel()
        resetState()
    }

    fun release() {
        reset()
        gameLiveData.value = null
    }
}
