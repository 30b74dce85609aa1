/*
 * Mirrors a seek bar onto a progress bar. In onCreate, after the base class setup, a change
 * listener copies each new seek bar value across, and nothing is wired if the binding is null.
 */
package com.galtavel.golflogix.ui.samplearch.view

import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import com.galtavel.golflogix.R
import com.galtavel.golflogix.databinding.ActivityTestBinding
import com.galtavel.golflogix.ui.core.BaseActivity

class TestActivity : BaseActivity<ActivityTestBinding>(R.layout.j) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.apply {
            seekBar?.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Reads the value from the callback's seek bar rather than the progress
                    // argument; a null seek bar sets the progress bar to 0.
                    binding?.progressBar?.progress = seekBar?.progress ?: 0
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    /**
     * Supplies no toolbar for this screen.
     */
    override fun onCreateToolbar(): Toolbar? = null
}
