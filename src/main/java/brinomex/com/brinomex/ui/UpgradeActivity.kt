/*
 * Shows a screen built from a ValidateVersionResponse carried in the launch Intent. Its title,
 * description and button text fill three views, and tapping the button opens buttonUrl with an
 * ACTION_VIEW Intent. getLaunchIntent builds the Intent, putting the response under UPGRADE_INFO,
 * which is the key onCreate reads back.
 */
package brinomex.com.brinomex.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import brinomex.com.brinomex.databinding.ActivityUpdateRequiredViewBinding
import brinomex.com.brinomex.network.responses.ValidateVersionResponse
import brinomex.com.dynamitcore.extensions.setTextGoneIfEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpgradeActivity: Hilt_UpgradeActivity() {

    companion object {
        const val UPGRADE_INFO = "upgrade_info"

        fun getLaunchIntent(context: Context, validateVersionResponse: ValidateVersionResponse): Intent {
            return Intent(context, UpgradeActivity::class.java).apply {
                putExtra(UPGRADE_INFO, validateVersionResponse)
                flags = 0
            }
        }
    }

    private lateinit var binding: ActivityUpdateRequiredViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateRequiredViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! makes a launch without the UPGRADE_INFO extra crash here, so callers should build
        // the Intent through getLaunchIntent.
        val upgradeInfo = intent.getParcelableExtra<ValidateVersionResponse>(UPGRADE_INFO)!!

        binding.updateTitle.setTextGoneIfEmpty(upgradeInfo.title)
        binding.updateMessage.setTextGoneIfEmpty(upgradeInfo.description)
        binding.updateButton.setTextGoneIfEmpty(upgradeInfo.buttonText)

        binding.updateButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(upgradeInfo.buttonUrl))
            // Starting only when some activity resolves the URL avoids ActivityNotFoundException;
            // otherwise the tap does nothing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }
}
