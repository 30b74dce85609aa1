/*
 * Carries an optional unitDoorsEnabled flag, null unless given.
 */
package io.pdk.pdkmobilesdkandroid.model

class FlagInputValues(val unitDoorsEnabled: Boolean?  = null);
