/*
 * Supplies the golf connect token by handing the member and club values unchanged to the injected
 * ClubRepository and returning its Observable as is.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.network.repos.ClubRepository

import io.reactivex.Observable

import javax.inject.Inject

class GolfConnectInteractor @Inject constructor(
    private val clubRepository: ClubRepository
) : GolfConnectContract.Interactor {
    /**
     * No work happens here, so subscribing, threading and error handling all fall to whoever
     * consumes the returned Observable.
     */
    override fun getJWTToken(
        mdmID: String,
        firstName: String,
        lastName: String,
        clubNumber: String
    ): Observable<String> =
        clubRepository.getGolfConnectJWTToken(mdmID, firstName, lastName, clubNumber)
}
