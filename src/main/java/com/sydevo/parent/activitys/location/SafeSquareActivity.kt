/*
 * Lists the child's safe zones and the chosen day's enter/leave reports, and draws the zones as
 * circles on the Baidu map. squares holds the list last loaded from LocationMsgRepo. Adding and
 * deleting both send a whole new list, squares plus or minus one zone, through saveSafeSquares,
 * and reload on success. Edit mode swaps the zone list for a form whose seek bar sets the radius
 * and redraws a preview circle on every change. A new zone is centred on the child's position from
 * the intent, or else on the map's current centre.
 */
package com.sydevo.parent.activitys.location

import android.location.Location
import android.os.Bundle
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.adapter.BaseVBBinder
import app.extension.onClick
import app.tracking.loadChildAvatar
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.base.binding.BindingActivity
import com.quatatec.babycare.base.toolbar.buildToolbar
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.activitys.location.db.SafeSquareMsg
import com.sydevo.parent.databinding.ActivitySafeSquareBinding
import com.sydevo.parent.databinding.ItemSafeSquareChildBinding
import com.sydevo.parent.databinding.ItemSafeSquareChildReportedBinding
import com.sydevo.parent.dialogFragments.DeleteDialogFragment
import com.sydevo.parent.repo.LocationMsgRepo
import com.sydevo.parent.repo.SafeSquareBean
import common.util.image.BitmapUtil
import core.tags.callback.IDelete
import kotlinx.coroutines.launch

/**
 * The child's safe zones (circles around a point, kept by the server) and the day's reports of the
 * child entering or leaving them. A new zone is centred on the child; a tap on a zone offers to delete it.
 */
class SafeSquareActivity : BindingActivity<ActivitySafeSquareBinding>() {
    /**
     * Last list read from the server. Item clicks index into it and saves build on it, so it must
     * match what squareAdapter shows.
     */
    private var squares = emptyList<SafeSquareBean>()
    /**
     * Child position from the intent. When null, new zones take the map centre and no child marker
     * or distances are shown.
     */
    private var child: LatLng? = null
    private val squareAdapter by lazy { createAdapter { addItemBinder(SafeSquareBean::class.java, SafeSquareBinder()) } }
    private val reportAdapter by lazy { createAdapter { addItemBinder(SafeSquareMsg::class.java, SafeSquareReportBinder()) } }

    override fun createToolbar() = buildToolbar("安全区域")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lat = intent.extras?.get("childLatitude") as? Double
        val lng = intent.extras?.get("childLongitude") as? Double
        if (lat != null && lng != null) child = LatLng(lat, lng)
        binding.childAvatar.loadChildAvatar(intent.getStringExtra("childHeader"))
        binding.rvSafeSquareInfo.layoutManager = LinearLayoutManager(this)
        binding.rvSafeSquareInfo.adapter = squareAdapter
        binding.rvLocationInfo.layoutManager = LinearLayoutManager(this)
        binding.rvLocationInfo.adapter = reportAdapter
        // position indexes squares directly, which relies on load giving the adapter that same
        // list.
        squareAdapter.setOnItemClickListener { _, _, position -> confirmDelete(squares[position]) }
        // setupDays clicks today at once, so today's reports load on open; the repo's entries are
        // kept only for the chosen day and shown in reverse order.
        binding.includeDay.setupDays { day ->
            lifecycleScope.launch { reportAdapter.setList(LocationMsgRepo.recentSafeSquareMsg(day).filter { onDay(it.time, day) }.reversed()) }
        }

        // With max 19 the radius runs from 100 m at progress 0 to 2000 m at 19, in 100 m steps.
        binding.seekbar.max = 19
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Every progress change, including the one set when editing starts, redraws the
            // preview.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showNewSquare()
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.tvAddSafeSquare.onClick { editing(true) }
        binding.tvCancel.onClick { editing(false) }
        binding.tvSave.onClick { save() }
        // Starts outside edit mode, which also performs the first load.
        editing(false)
    }

    /**
     * Example: progress 4 gives (4 + 1) * 100 = 500 m, the default for a new zone.
     */
    private fun radius() = (binding.seekbar.progress + 1) * 100

    private fun editing(on: Boolean) {
        binding.rlAddNewSquare.isVisible = on
        binding.llSquareList.isVisible = !on
        if (on) {
            binding.etName.setText("")
            binding.seekbar.progress = 4
            // SeekBar notifies only on a real change, so if progress was already 4 no callback
            // fires; this call draws the preview either way.
            showNewSquare()
        } else {
            // Leaving edit mode reloads from the server, which drops a cancelled preview and shows
            // a newly saved zone.
            load()
        }
    }

    private fun showNewSquare() {
        binding.tvSquareRadius.text = "${radius()}米"
        val center = child ?: binding.mapView.map.mapStatus.target
        binding.tvCenterPosition.text = "%.5f, %.5f".format(center.latitude, center.longitude)
        // The preview zone has an empty name and is only drawn; it is never added to squares.
        draw(squares + SafeSquareBean("", center.latitude, center.longitude, radius()))
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        // A blank or whitespace-only name is rejected before any request is sent.
        if (name.isEmpty()) {
            ToastUtils.show("请输入安全区域名称")
            return
        }
        val center = child ?: binding.mapView.map.mapStatus.target
        lifecycleScope.launch {
            // The server gets the full list with the new zone appended. On failure, squares and
            // the form stay as they were so the user can retry.
            if (LocationMsgRepo.saveSafeSquares(squares + SafeSquareBean(name, center.latitude, center.longitude, radius()))) {
                editing(false)
            } else {
                ToastUtils.show("保存失败，请重试")
            }
        }
    }

    private fun confirmDelete(square: SafeSquareBean) = DeleteDialogFragment(object : IDelete {
        override fun onDelete() {
            lifecycleScope.launch {
                // List minus removes only the first zone equal to this one by data-class equality;
                // the shorter list is saved and reloaded on success.
                if (LocationMsgRepo.saveSafeSquares(squares - square)) load() else ToastUtils.show("删除失败，请重试")
            }
        }
    }).show(supportFragmentManager)

    private fun load() = lifecycleScope.launch {
        // squares is replaced before the adapter is updated, so clicks and saves see the same
        // list.
        squares = LocationMsgRepo.safeSquares()
        squareAdapter.setList(squares)
        binding.llEmpty.isVisible = squares.isEmpty()
        draw(squares)
    }

    /** The zones as circles, the child's marker, and the camera on the child or else the first zone. */
    private fun draw(zones: List<SafeSquareBean>) {
        val map = binding.mapView.map
        // clear() removes every overlay, including an earlier preview, before the given set is
        // drawn again.
        map.clear()
        zones.forEach { map.addOverlay(CircleOptions().center(LatLng(it.latitude, it.longitude)).radius(it.radius)) }
        child?.let {
            map.addOverlay(MarkerOptions().position(it).icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.createBitmap(binding.viewMarket))))
        }
        (child ?: zones.firstOrNull()?.let { LatLng(it.latitude, it.longitude) })
            ?.let { map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(it, 15f)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Baidu MapView must be destroyed with its activity to release its map resources.
        binding.mapView.onDestroy()
    }

    /** A zone: its name, radius and how far the child is from its centre. */
    inner class SafeSquareBinder : BaseVBBinder<SafeSquareBean, ItemSafeSquareChildBinding>() {
        override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSafeSquareChildBinding>, data: SafeSquareBean) {
            holder.viewBinding.tvLocationName.text = data.name
            holder.viewBinding.tvLocationDes.text = "半径${data.radius}米"
            holder.viewBinding.tvLocationDistance.text = child?.let {
                val distance = FloatArray(1)
                // distanceBetween writes the distance in metres into distance[0], which is
                // truncated to whole metres; without a child position the text is empty.
                Location.distanceBetween(it.latitude, it.longitude, data.latitude, data.longitude, distance)
                "孩子距此${distance[0].toInt()}米"
            }.orEmpty()
        }
    }
}

class SafeSquareReportBinder : BaseVBBinder<SafeSquareMsg, ItemSafeSquareChildReportedBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<ItemSafeSquareChildReportedBinding>, data: SafeSquareMsg) {
        // The text comes from isEnter plus the zone name in quotes, and the time is shown as HH:mm
        // through formatClock.
        holder.viewBinding.tvInfo.text = (if (data.isEnter) "孩子进入了" else "孩子离开了") + "「${data.name}」"
        holder.viewBinding.tvTime.text = formatClock(data.time)
    }
}
