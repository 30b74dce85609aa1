/*
 * Sets up Android host card emulation for a service component: it checks for NFC hardware, checks
 * whether NFC is switched on, registers or removes the AID under CATEGORY_OTHER, and reports
 * whether the component is the default handler for that AID. Each registry method builds a
 * ComponentName from the given class name and queries CardEmulation with the default adapter.
 * Exceptions from these calls are caught and logged, and the method returns false, so callers only
 * ever see a Boolean.
 */
package com.galvavel.leafble

import android.content.ComponentName
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation

import com.galvavel.leafble.utilities.Tree

object WlNfc {

    private val tree = Tree(WlNfc)

    /**
     * Default AID used by all three registry methods when the caller passes none.
     */
    val AID = "F222222222"

    /**
     * Returns false when the device has no adapter, as well as when NFC is turned off.
     */
    fun isEnabled(context: Context) = (context.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter?.isEnabled ?: false

    /**
     * Read-only check that registers nothing and returns true only when the component is currently
     * the default service for the AID.
     */
    fun isRegistered(context: Context, serviceName: String, aid: String = AID): Boolean {

        tree.i("check if aid $aid is registered for $serviceName")

        // Bails out before CardEmulation.getInstance, so the card emulation calls are only reached
        // when a default adapter exists.
        if (!isSupported(context)) {
            tree.e("nfc not supported")
            return false
        } else {
            try {
                val cardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context))
                val cn = ComponentName(context, serviceName)
                tree.i("currently registered aids for service: ${cardEmulation.getAidsForService(cn, CardEmulation.CATEGORY_OTHER)}")
                val isDefaultService = cardEmulation.isDefaultServiceForAid(cn, aid)
                tree.i("is nfc service the default: $isDefaultService")
                return isDefaultService
            }
            catch (e: Exception) {
                tree.e("nfc registration check error")
                tree.e(e.message ?: "")
                return false
            }
        }

    }

    /**
     * Only tests that an adapter exists; whether NFC is switched on is a separate question that
     * isEnabled answers.
     */
    fun isSupported(context: Context) = (context.getSystemService(Context.NFC_SERVICE) as NfcManager).defaultAdapter != null

    /**
     * Registers the AID dynamically and then checks default status. The Boolean returned is that
     * default check, not the result of registerAidsForService, which is only logged.
     */
    fun registerInterface(context: Context, serviceName: String, aid: String = AID): Boolean {

        tree.i("register aid $aid for $serviceName")

        if (!isSupported(context)) {
            tree.e("nfc not supported")
            return false
        } else {
            try {
                val cardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context))
                val cn = ComponentName(context, serviceName)
                tree.i("was aid registered: ${cardEmulation.registerAidsForService(cn, CardEmulation.CATEGORY_OTHER, listOf(aid))}")
                tree.i("currently registered aids for service: ${cardEmulation.getAidsForService(cn, CardEmulation.CATEGORY_OTHER)}")
                val isDefaultService = cardEmulation.isDefaultServiceForAid(cn, aid)
                tree.i("is nfc service the default: $isDefaultService")
                return isDefaultService
            }
            catch (e: Exception) {
                tree.e("nfc registration error")
                tree.e(e.message ?: "")
                return false
            }
        }

    }

    /**
     * removeAidsForService drops every dynamically registered CATEGORY_OTHER AID of the component,
     * not only aid. The aid is used just for the closing check, so a true result means the
     * component is still the default for it after removal. Unlike the two methods above, this one
     * has no isSupported guard.
     */
    fun unregisterInterface(context: Context, serviceName: String, aid: String = AID): Boolean {

        return try {
            val cardEmulation = CardEmulation.getInstance(NfcAdapter.getDefaultAdapter(context))
            val cn = ComponentName(context, serviceName)
            tree.i("registered aids: ${cardEmulation.getAidsForService(cn, CardEmulation.CATEGORY_OTHER)}")
            tree.i("did remove aid: ${cardEmulation.removeAidsForService(cn, CardEmulation.CATEGORY_OTHER)}")
            tree.i("registered aids after removal: ${cardEmulation.getAidsForService(cn, CardEmulation.CATEGORY_OTHER)}")
            val isDefaultService = cardEmulation.isDefaultServiceForAid(cn, aid)
            tree.i("is nfc default service: $isDefaultService")
            isDefaultService
        }
        catch (e: Exception) {
            tree.e("nfc unregister error")
            tree.e(e.message ?: "")
            false
        }

    }

}
