package app.screen

import androidx.lifecycle.viewModelScope
import app.player.VisibilityViewModel
import app.ui.SearchRoomsCoroutine
import c0.d0_2
import c0.q_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The rooms search screen's composable content: one search field. Every change of its text
 * cancels a search still waiting and starts SearchRoomsCoroutine for the new text (at least 3
 * characters, after 300 ms); the results come back as RoomsListEvent("search_rooms") to
 * RoomsSearchActivity, and viewModel.isVisible shows the progress meanwhile.
 */
object UriPathResolver {
    private var searchJob: Job? = null

    @JvmStatic
    fun Content(viewModel: VisibilityViewModel, composer: q_2, changed: Int) {
        composer.U(-1483204591)
        var remembered = composer.I()
        if (remembered === c0.l.a) {
            remembered = c0.d_2.L("", c0.Q_2.D)
            composer.c0(remembered)
        }
        val query = remembered as d0_2<String>
        val onValueChange: (String) -> Unit = { text ->
            query.setValue(text)
            searchJob?.cancel()
            searchJob = viewModel.viewModelScope.launch { SearchRoomsCoroutine(query, viewModel).run() }
        }
        Z.D1.a(
            query.getValue() as String, onValueChange, o0.o.a, true, false, null, null, null, null, null, null, null,
            null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 0
        )
        composer.s().updateScope { nextComposer, _ ->
            Content(viewModel, nextComposer as q_2, changed or 1)
            Unit
        }
    }
}
