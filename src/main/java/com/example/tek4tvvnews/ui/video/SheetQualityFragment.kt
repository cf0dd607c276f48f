/*
 * Shows a bottom sheet that lists video resolutions and applies the chosen one to the player's
 * DefaultTrackSelector. The width and height lists go to ItemQualityAdapter along with the current
 * resolution label. A pick in that list rewrites the selector parameters, reports a display label
 * through onSelected and dismisses the sheet. Every dismissal, including either close button, ends
 * in the onDismiss callback.
 */
package com.example.tek4tvvnews.ui.video

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tek4tvvnews.databinding.PlayerBottomSheetPlayerqualityBinding
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SheetQualityFragment(
    private val listWidth: List<String>,
    private val listHeight: List<String>,
    private var trackSelector: DefaultTrackSelector,
    private val curRes: String
) : BottomSheetDialogFragment() {

    lateinit var binding: PlayerBottomSheetPlayerqualityBinding

    /**
     * Both callbacks start as empty lambdas, so the sheet still works if a caller assigns neither.
     */
    var onSelected: (String) -> Unit = {}
    var onDismiss: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlayerBottomSheetPlayerqualityBinding.inflate(layoutInflater, container, false)
        val qualityLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val qualityAdapter = ItemQualityAdapter(listWidth, listHeight, curRes)
        binding.rvQuality.layoutManager = qualityLayoutManager
        binding.rvQuality.adapter = qualityAdapter
        qualityAdapter.setOnQualitySelectedListener { width, height ->
            if (width == "Aut") {
                // The width value "Aut" means automatic: video size is capped at SD while the
                // bitrate cap is lifted to Int.MAX_VALUE, and "Auto" is reported.
                trackSelector.setParameters(
                    trackSelector.buildUponParameters().setMaxVideoSizeSd()
                        .setMaxVideoBitrate(Int.MAX_VALUE)
                )
                onSelected("Auto")
            } else {
                // Both strings are parsed as integers, so width "1280" and height "720" cap video
                // at 1280x720 and report "720p"; non-numeric text throws NumberFormatException.
                trackSelector.setParameters(
                    trackSelector.buildUponParameters().setMaxVideoSize(width.toInt(), height.toInt())
                )
                onSelected("${height}p")
            }
            dismiss()
        }
        binding.btCloseQuality.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, whichever path closed the sheet.
        onDismiss.invoke()
    }
}
