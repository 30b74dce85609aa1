/*
 * Supplies the order-food presenter with a token by delegating to ClubRepository and returning its
 * Observable unchanged, so threading and errors come from the repository.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.network.repos.ClubRepository

import io.reactivex.Observable

import javax.inject.Inject

class OrderFoodInteractor @Inject constructor(private val clubRepository: ClubRepository) : OrderFoodContract.Interactor {
    override fun getJWTToken(mdmID: String, firstName: String, lastName: String): Observable<String> {
        return clubRepository.getJWTToken(mdmID,firstName,lastName)
    }
}
