/*
 * Fetches the clubs in the user's provider group and saves them in shared preferences, leaving out
 * the club whose entity code matches the one currently stored. The work runs in the base class's
 * loading wrapper on the main dispatcher. Server errors and other network errors are only logged,
 * so any previously saved list stays untouched.
 */
package brinomex.com.brinomex.ui

import brinomex.com.brinomex.models.clubs.NewProviderGroupClub
import brinomex.com.brinomex.mvvm.BaseViewModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.util.SharedPreferencesUtil
import com.haroldadmin.cnradapter.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

@HiltViewModel
class BrinoMexViewModel @Inject constructor(
    private val clubRepository: ClubRepository,
    private val sharedPrefs : SharedPreferencesUtil
    ) : BaseViewModel()  {

    fun getClubsFromProviderGroups() {
        launchLoading(Dispatchers.Main) {
            when (val response = clubRepository.getClubsFromProviderGroup()) {
                is NetworkResponse.Success -> {
                    Timber.d("Provider Group Success")
                    // Read once per response, so every club is compared against the same code.
                    val currentClubCode = sharedPrefs.getEntityCode()
                    val apiClubs = response.body.providerGroups
                    val validProviderClubs = mutableListOf<NewProviderGroupClub>()
                    for (club in apiClubs) {
                        // For example, with stored code B and API clubs A, B and C, only A and C
                        // are saved.
                        if (club.entityCode == currentClubCode) continue //do not include current entityCode
                        validProviderClubs.add(club)
                    }
                    sharedPrefs.setProviderClubs(validProviderClubs)
                }
                is NetworkResponse.ServerError -> {
                    // A server error carries the HTTP status code and the parsed error body.
                    Timber.d("Provider Group error: Error ${response.code} - ${response.body}")
                }
                else -> {
                    Timber.d("Provider Group Error")
                }
            }
        }
    }
}
