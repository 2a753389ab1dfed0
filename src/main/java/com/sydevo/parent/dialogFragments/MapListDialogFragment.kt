/*
 * Offers a choice of map apps for navigating to a position and hands the coordinates to
 * MapNavigator for the chosen one. newInstance stores latitude and longitude as strings in the
 * arguments, and onViewCreated reads them back before wiring the clicks. Tapping the empty area or
 * cancel only closes the dialog.
 */
package com.sydevo.parent.dialogFragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.extension.onClick as setOnClick
import app.tracking.MapNavigator
import com.sydevo.parent.databinding.DialogMapListBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment

class MapListDialogFragment : BindingDialogFragment<DialogMapListBinding>() {

    companion object {
        /**
         * Coordinates travel as strings under the keys latitude and longitude, which onViewCreated
         * reads with the same keys.
         */
        fun newInstance(latitude: String, longitude: String): DialogFragment {
            val fragment = MapListDialogFragment()
            val bundle = bundleOf(
                "latitude" to latitude,
                "longitude" to longitude
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val latitude = arguments?.getString("latitude")
        val longitude = arguments?.getString("longitude")

        //空地方
        binding.rlMap.setOnClick {
            dismissAllowingStateLoss()
        }

        //取消
        binding.tvCancel.setOnClick {
            dismissAllowingStateLoss()
        }

        //百度地图
        binding.tvBaiDuMap.setOnClick {
            // navigateToBaidu takes longitude before latitude, the reverse of navigateToGaode
            // below. Both !! assertions rely on newInstance having set both arguments.
            MapNavigator.navigateToBaidu(requireContext(), longitude!!, latitude!!)
        }

        //高德地图
        binding.tvGaoDeMap.setOnClick {
            MapNavigator.navigateToGaode(requireContext(), latitude!!, longitude!!)
        }
    }

}
