package io.pdk.pdkmobilesdkandroid.network.rest.request

/**
 * Request to reset
 * @property resetCode - reset code
 *
 */
class ResetCodeRequest(val resetCode: String)
