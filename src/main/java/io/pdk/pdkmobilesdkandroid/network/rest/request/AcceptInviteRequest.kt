package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to accept the invite code
 *
 * @property inviteId - accept invitation id
 *
 */
class AcceptInviteRequest(val inviteId: String)
