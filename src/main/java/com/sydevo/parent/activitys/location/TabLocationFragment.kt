/*
 * Shows a bound child's position on a Baidu map next to the parent's own location, and links to
 * the real-time location, track and safe-zone screens. Each time the tab becomes visible,
 * checkGPSPermission runs, then requestPermissionLocation, then getLocation, which configures and
 * starts the LocationClient with locationListener. Child data comes from viewModel.loadChildData
 * into the mainInfoDataBean observer, which uses isRefresh to choose between the first-load path
 * (updateChildInfo) and the refresh path. The refresh path sends a local "child_header" broadcast
 * that the fragment's own receiver answers by redrawing the child marker. The coordinates, avatar
 * URLs, offline flag and battery text are shared fields; the click handlers pass them on as Intent
 * extras.
 */
package com.sydevo.parent.activitys.location

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sydevo.parent.R
import com.sydevo.parent.activitys.location.repo.RealTimeLocationRepo
import com.sydevo.parent.databinding.TabLocationFragmentLayoutBinding
import com.sydevo.parent.dialogFragments.BindChildDialogFragment
import com.sydevo.parent.listeners.BDLocationListener
import com.sydevo.parent.mvvm.eventVM
import com.sydevo.parent.repo.MainInfoData
import com.sydevo.parent.vm.MainViewModel
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.quatatec.babycare.base.vm.VMFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.extension.onClick
import app.extension.contextOf
import app.extension.launchActivity
import app.ui.text.setTitleBold
import app.util.AppContextHolder as ApplicationHolder
import com.quatatec.plus.statistic.logger.Logger as AppLog
import lib.app.kit.util.permission.PermissionHelper
import com.quatatec.plus.statistic.toast.ToastUtils
import parent.config.ClickThrottle
import app.base.core.config.AppConfig
import lib.base.common.account.MemberManager
import lib.base.common.stats.PageEvents
import app.tracking.MapNavigator
import common.util.image.BitmapUtil as ViewBitmapFactory
import app.tracking.loadChildAvatar
import app.tracking.loadParentAvatar

/**
 * Map tab fragment; MainViewModel supplies the child data and the generated binding supplies every
 * view this class touches.
 */
class TabLocationFragment : VMFragment<MainViewModel, TabLocationFragmentLayoutBinding>() {

    /**
     * Only startLocation assigns this, and only to true, so once a refresh has happened every
     * later data update in initViewModel takes the refresh branch.
     */
    private var isRefresh: Boolean = false
    /**
     * Set from childStatus == 0 on each data update and passed to ActualActivity as "isOffLine".
     */
    private var isOffLine: Boolean = false
    /**
     * Null until the view model, the real-time repo or the listener's last fix supplies a value;
     * updateChildCoordinates overwrites it when it is null or not positive.
     */
    private var childLatitude: Double? = null
    private var childLongitude: Double? = null
    /**
     * Lazy because it reads mBinding, so the first access must come after the view binding exists.
     */
    private val baiduMap by lazy {
        return@lazy mBinding.mapView.map
    }

    //定位客户端
    private val locationClient: LocationClient by lazy {
        // Built on first use with the fragment's context; requireContext throws if the fragment is
        // not attached at that point.
        return@lazy LocationClient(
            requireContext()
        )
    }
    /**
     * Parent avatar URL; it is refreshed from MemberManager, the "parent_header" broadcast and the
     * parent info event, and passed to ActualActivity.
     */
    private var parentHeader: String? = ""
    private var childHeader: String? = ""

    //定位结果监听者
    private val locationListener: BDLocationListener by lazy {
        // Wraps baiduMap, so creating it also forces the lazy map lookup.
        return@lazy BDLocationListener(baiduMap)
    }
    /**
     * Battery power as text, for example 80 becomes "80"; it is empty when the battery or its
     * power is null.
     */
    private var batteryPower = ""

    /**
     * Dark status bar icons over a transparent bar, with content laid out under it because
     * fitsSystemWindows is false.
     */
    override fun applyImmersion(mImmersionBar: ImmersionBar?) {
        mImmersionBar?.statusBarDarkFont(true)?.statusBarColorInt(0)?.fitsSystemWindows(false)
            ?.init()
    }

    override fun onPageShow() {
        PageEvents.TabLocationFragmentClass.pageStart()
    }

    override fun onPageHide() {
        PageEvents.TabLocationFragmentClass.pageStop()
    }

    /**
     * Resumes or pauses the MapView as the tab's visibility changes, and re-runs the GPS and
     * permission chain every time the tab is shown.
     */
    override fun onUserVisible(visible: Boolean) {
        super.onUserVisible(visible)
        // Visibility callbacks can arrive when there is no view, and everything below needs
        // mBinding.
        if (view == null) return
        if (visible) {
            mBinding.mapView.onResume()
            checkGPSPermission()
            // The bind prompt still showing while a child is now bound means binding finished
            // elsewhere, so this switches to the bound layout and loads the child data.
            if (mBinding.tvGoBind.visibility == View.VISIBLE) {
                if (AppConfig.instance.hasChildBound()) {
                    mBinding.tvGoBind.visibility = View.GONE
                    mBinding.viewUnbindShow.visibility = View.GONE
                    mBinding.navigate.visibility = View.VISIBLE
                    viewModel.loadChildData(ApplicationHolder.application())
                    mBinding.ivRefresh.visibility = View.VISIBLE
                }
            }
        } else {
            mBinding.mapView.onPause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registerReceiver call in onViewCreated so that each created view holds
        // one registration.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mReceiver)
    }

    override fun initViewModel() {
        // Observed with the fragment itself as the lifecycle owner, so updates keep arriving for
        // as long as the fragment lives.
        viewModel.mainInfoDataBean.observe(this, Observer {
            if (it == null) return@Observer
            if (it.childLatitude != null) {
                //校验孩子纬度
                if (it.childLatitude!! <= 0.0 || Double.MIN_VALUE == it.childLatitude) {
                    ToastUtils.show("孩子位置错误")
                    return@Observer
                }
                childLatitude = it.childLatitude
                childLongitude = it.childLongitude

                //刷新位置 or 初始位置
                when (isRefresh) {
                    true -> {
                        if (childLatitude != null) {
                            locationListener.moveTo(
                                LatLng(
                                    it.childLatitude!!,
                                    it.childLongitude!!
                                )
                            )
                        }
                        mBinding.tvRefreshTime.text = it.formatRefreshTime()
                        // The fragment's own mReceiver handles this action in executeReceiver and
                        // redraws the child marker at the coordinates just stored.
                        LocalBroadcastManager.getInstance(requireContext())
                            .sendBroadcast(
                                Intent("child_header")
                            )
                    }
                    false -> {
                        updateChildInfo(it)
                    }
                }

                // The offline toast appears only on a refresh, so the first load never shows it.
                if (it.childStatus == 0 && isRefresh) {
                    ToastUtils.show("孩子已离线")
                }
                isOffLine = it.childStatus == 0
                batteryPower = it.battery?.power?.toString() ?: ""
            }
        })
        eventVM.events.observe(this, Observer {
            when (it.type) {
                "up_child_information" -> {
                    // A blank or "0" avatar URL is turned into null before it is handed to
                    // loadChildAvatar.
                    childHeader = AppConfig.instance.childAvatarUrl()
                    if (childHeader == "" || childHeader == "0") childHeader = null
                    mBinding.childAvatar.loadChildAvatar(childHeader)
                    mBinding.childName.text = AppConfig.instance.childName()

                    // Redraws the child marker 3 s later, and skips this if no coordinates have
                    // arrived by then.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(3000)
                        if (childLatitude == null || childLongitude == null) return@launch
                        //显示孩子头像
                        locationListener.showChildMarker(
                            mBinding.rlLocationMarket,
                            childLatitude!!,
                            childLongitude!!
                        )
                    }
                }
                "up_parent_information" -> {
                    // A null or empty URL leaves the current parent icon and parentHeader
                    // unchanged.
                    if (MemberManager.instance.parentAvatarUrl().isNullOrEmpty()) return@Observer
                    mBinding.ivParentIcon.loadParentAvatar(MemberManager.instance.parentAvatarUrl())
                    parentHeader = MemberManager.instance.parentAvatarUrl()
                }
            }
        })
    }

    /**
     * Stops location updates, turns off the my-location layer and destroys the MapView once the
     * fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        locationClient.stop()
        baiduMap.isMyLocationEnabled = false
        mBinding.mapView.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.tab_location_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //是否已绑定孩子
        when (AppConfig.instance.hasChildBound()) {
            true -> {
                mBinding.tvGoBind.visibility = View.GONE
                //加载孩子数据
                viewModel.loadChildData(ApplicationHolder.application())
                // After 3 s the map is shown and attached, unless something else, such as the
                // address observer in getLocation, has already made it visible.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(3000)
                    if (mBinding.mapView.visibility == View.VISIBLE) return@launch
                    mBinding.mapView.visibility = View.VISIBLE
                    locationListener.attachMap(mBinding.mapView)
                }
            }

            false -> {
                mBinding.navigate.visibility = View.INVISIBLE
                mBinding.tvAddrstr.text = "未获取到孩子位置"
                mBinding.tvLocation.text = "请先绑定孩子手机"
                mBinding.viewUnbindShow.visibility = View.VISIBLE
                mBinding.ivRefresh.visibility = View.GONE
            }
        }

        mBinding.tvAddrstr.setTitleBold()
        mBinding.tvGoBind.onClick {
            PageEvents.TabLocationFragmentClass.clickGoBind()
            // The bind dialog opens when the click is not throttled, or at any time while the user
            // is not logged in.
            if (!ClickThrottle.instance.isThrottled() || !AppConfig.instance.isLoggedIn()) {
                //绑定孩子
                BindChildDialogFragment.factory.create("location")
                    .show(childFragmentManager)
            }
        }

        // With a child bound, startLocation reloads the child data on the refresh path; otherwise
        // it asks the listener to locate again.
        mBinding.ivRefresh.onClick {
            ToastUtils.show("已刷新")
            PageEvents.TabLocationFragmentClass.clickRefresh()
            startLocation()
        }
        mBinding.rlLocationInfo.onClick {}
        mBinding.childName.text = AppConfig.instance.childName()

        //跳转实时位置
        mBinding.llLocation.onClick {
            // Runs before the extras are built, so a missing or non-positive latitude is replaced
            // by the listener's last fix.
            updateChildCoordinates()
            PageEvents.TabLocationFragmentClass.clickRealTimeLocation()
            //跳转到实时位置页面
            val intent = Intent(contextOf, ActualActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "parentHeader" to parentHeader,
                    "childHeader" to childHeader,
                    "childLatitude" to childLatitude,
                    "childLongitude" to childLongitude,
                    "isOffLine" to isOffLine,
                    "batteryPower" to batteryPower
                )
            )
            launchActivity(intent, null)
        }
        //跳转详情
        mBinding.llTrackEvents.onClick {
            updateChildCoordinates()
            PageEvents.TabLocationFragmentClass.clickTrackEvents()
            //跳转到轨迹时间详情页面
            val intent = Intent(contextOf, TrackEventsActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "childHeader" to childHeader,
                    "childLatitude" to childLatitude,
                    "childLongitude" to childLongitude
                )
            )
            launchActivity(intent, null)
        }

        //跳转安全区
        mBinding.llSafeSquare.onClick {
            updateChildCoordinates()
            PageEvents.TabLocationFragmentClass.clickSafeSquare()
            //跳转到安全区页面
            val intent = Intent(contextOf, SafeSquareActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "childHeader" to childHeader,
                    "childLatitude" to childLatitude,
                    "childLongitude" to childLongitude
                )
            )
            launchActivity(intent, null)
        }

        //导航到孩子位置
        mBinding.navigate.onClick {
            PageEvents.TabLocationFragmentClass.clickNavigate()
            // Both coordinates are required; they are passed to the navigation chooser as their
            // toString() text.
            if (childLatitude == null || childLongitude == null) {
                ToastUtils.show("缺少孩子信息")
                return@onClick
            }
            MapNavigator.showNavigationChooser(
                requireActivity(),
                childLatitude.toString(),
                childLongitude.toString()
            )
        }

        //显示父母头像
        parentHeader = MemberManager.instance.parentAvatarUrl()
        // Falls back to the bundled default drawable when there is no avatar URL.
        if (parentHeader.isNullOrEmpty()) {
            mBinding.ivParentIcon.setImageResource(R.drawable.image_parent_header)
        } else {
            mBinding.ivParentIcon.loadParentAvatar(parentHeader)
        }

        //接收自定义广播
        AppLog.info("TabLocationFragment --> start ")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mReceiver, mReceiver.filter)

        //判断是否有实时消息推送
        val owner = viewLifecycleOwner
        // The owner is read before the coroutine because viewLifecycleOwner throws when there is
        // no view. After 8 s, every real-time fix overwrites the child coordinates and triggers
        // startLocation.
        CoroutineScope(Dispatchers.Main).launch {
            delay(8000)
            RealTimeLocationRepo.instance.liveLocation()
                .observe(owner, Observer { location ->
                    //初始化定位相关信息
                    childLatitude = location.latitude
                    childLongitude = location.longitude
                    startLocation()
                })
        }
    }

    //GPS设置页返回后申请权限
    private val gpsSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), object :
            ActivityResultCallback<ActivityResult> {
            // The result is ignored, so permissions are requested on return whether or not GPS was
            // actually turned on.
            override fun onActivityResult(result: ActivityResult) {
                requestPermissionLocation()
            }
        }
    )

    /**
     * 检查GPS权限
     */
    private fun checkGPSPermission() {
        // If GPS is enabled, permissions are requested at once; if not, a toast shows and the
        // location settings screen opens through gpsSettingsLauncher, whose callback requests them
        // afterwards.
        val manager = requireActivity().getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestPermissionLocation()
        } else {
            Toast.makeText(requireActivity(), "系统检测到未开启GPS定位服务,请开启", Toast.LENGTH_SHORT)
                .show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            gpsSettingsLauncher.launch(intent)
        }
    }

    /**
     * The first-load path. The camera moves 1 s later using the coordinates captured in it, the
     * label views are bound to the listener, and after 2 s a marker is drawn from a bitmap
     * snapshot of rlLocationMarket.
     */
    private fun updateChildInfo(it: MainInfoData) {
        childHeader = it.childAvatar

        mBinding.childAvatar.loadChildAvatar(it.childAvatar)

        //移动到孩子位置
        mBinding.mapView.postDelayed({
            locationListener.moveTo(LatLng(it.childLatitude!!, it.childLongitude!!))
        }, 1000)
        locationListener.bindLocationView(
            mBinding.tvLocationInfo,
            mBinding.rlLocationMarket
        )

        mBinding.tvLocationInfo.isClickable = false
        mBinding.childName.text = it.childName
        mBinding.tvRefreshTime.text = it.formatRefreshTime()

        //显示孩子头像
        if (childLatitude == null || childLongitude == null) return
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            locationListener.drawMarker(
                mBinding.mapView.map,
                childLatitude!!,
                childLongitude!!,
                BitmapDescriptorFactory.fromBitmap(ViewBitmapFactory.createBitmap(mBinding.rlLocationMarket))
            )
        }
    }

    /**
     * Forwards both actions in filter to executeReceiver; it is registered with
     * LocalBroadcastManager, so only in-process broadcasts arrive here.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            executeReceiver(context, intent)
        }

        val filter by lazy {
            IntentFilter().apply {
                addAction("parent_header")
                addAction("child_header")
            }
        }
    }

    /**
     * "parent_header" reads the "avatar_url" extra, updates the icon, and after 3 s shows the
     * parent header on the map with locating turned off. "child_header" redraws the child marker
     * at once if coordinates exist.
     */
    private fun executeReceiver(context: Context, intent: Intent) {
        when (intent.action) {
            "parent_header" -> {
                parentHeader = intent.getStringExtra("avatar_url")
                if (parentHeader.isNullOrEmpty()) {
                    mBinding.ivParentIcon.setImageResource(R.drawable.image_parent_header)
                } else {
                    mBinding.ivParentIcon.loadParentAvatar(parentHeader)
                }

                CoroutineScope(Dispatchers.Main).launch {
                    delay(3000)
                    //定位当前位置，并显示头像
                    locationListener.showParentHeader(mBinding.rlParentHeader)
                    locationListener.setLocateEnabled(false)
                }
            }
            "child_header" -> {
                //判断图标显示
                CoroutineScope(Dispatchers.Main).launch {
                    if (childLatitude == null || childLongitude == null) return@launch
                    locationListener.showChildMarker(
                        mBinding.rlLocationMarket,
                        childLatitude!!,
                        childLongitude!!
                    )
                }
            }
        }
    }

    /**
     * 定位相关业务
     */
    private fun getLocation() {
        // Can run on every visible-and-permitted pass, so the observer and listener registrations
        // below are removed before they are added again, which keeps duplicates from stacking up.
        mBinding.mapView.showZoomControls(false) //隐藏缩放控件
        baiduMap.isMyLocationEnabled = true

        //开启定位，并显示头像
        CoroutineScope(Dispatchers.Main).launch {
            // Waits 200 ms, then uses a bitmap of viewParentPoint as the custom marker for the
            // my-location layer in NORMAL mode, with direction enabled.
            delay(200)
            //初始化定位配置
            val config = MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromBitmap(ViewBitmapFactory.createBitmap(mBinding.viewParentPoint)),
                android.R.color.transparent, android.R.color.transparent
            )
            baiduMap.setMyLocationConfiguration(config)
        }

        // The navigate button reads as navigation when a child is bound and as go-to-bind
        // otherwise.
        when (AppConfig.instance.hasChildBound()) {
            true -> mBinding.navigate.text = "导航"
            false -> mBinding.navigate.text = "去绑定"
        }

        //隐藏旋转手势
        BaiduMapOptions().apply {
            rotateGesturesEnabled(false)
        }
        baiduMap.uiSettings.setRotateGesturesEnabled(false)
        //定位参数
        val option = LocationClientOption()
        option.apply {
            isOpenGps = true  //打开Gps
            coorType = "bd09ll" //设置返回值的坐标类型。
            setScanSpan(1000)  //设置发起定位请求的间隔，单位ms
            setIsNeedAddress(true) //设置是否需要地址信息
            setIsNeedLocationDescribe(true)
        }
        locationClient.locOption = option

        //观察我的位置
        locationListener.addressLiveData().removeObservers(viewLifecycleOwner)
        // Each emission is a map whose "addrStr" and "describe" entries fill the two address
        // labels, each only when present and only while a child is bound.
        locationListener.addressLiveData().observe(viewLifecycleOwner,
            {
                //只有绑定孩子才可现实 地址信息
                if (AppConfig.instance.hasChildBound()) {
                    if (it["addrStr"] != null) {
                        mBinding.tvAddrstr.text = it["addrStr"]
                    }
                    if (it["describe"] != null) {
                        mBinding.tvLocation.text = it["describe"]
                    } //位置信息描述
                }

                //显示地图
                mBinding.mapView.visibility = View.VISIBLE
                locationListener.attachMap(mBinding.mapView)

                //显示父母头像
                locationListener.showParentHeader(mBinding.rlParentHeader)
            }
        )

        //注册监听函数
        locationClient.unRegisterLocationListener(locationListener)
        locationClient.registerLocationListener(locationListener)
        locationClient.start()
    }

    //刷新儿童坐标
    private fun updateChildCoordinates() {
        // For example, a null or 0.0 latitude is replaced by the listener's last latitude and
        // longitude, while 31.2 is kept as it is.
        if (childLatitude == null || childLatitude!! <= 0 || Double.MIN_VALUE == childLatitude) {
            childLatitude = locationListener.lastLatitude()
            childLongitude = locationListener.lastLongitude()
        }
    }

    /**
     * With a child bound, marks the next data update as a refresh and reloads it; otherwise starts
     * a fresh locate on the listener.
     */
    private fun startLocation() {
        if (AppConfig.instance.hasChildBound()) {
            isRefresh = true
            viewModel.loadChildData(ApplicationHolder.application())
        } else {
            locationListener.startLocate(true)
        }
    }


    /**
     * ACCESS_BACKGROUND_LOCATION exists only from Android 10 (Q) onward, and from Android 11 it
     * cannot be requested together with foreground location, so it is requested only on Android 10.
     * WRITE_EXTERNAL_STORAGE is never granted from Android 13 (T) on, so it is requested only below.
     */
    private val permissions: Array<String> =
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) else listOfNotNull(
            Manifest.permission.WRITE_EXTERNAL_STORAGE.takeIf { Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU },
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).toTypedArray()

    //申请权限
    private fun requestPermissionLocation() {
        // On Android 10 the request covers four permissions; on Android 13 and later, fine and
        // coarse location only. When granted, getLocation runs. When denied, a toast shows and
        // after 3 s the map is still made visible and attached, without a location fix.
        PermissionHelper.request(
            requireActivity(),
            permissions
        ) { result ->
            when (result) {
                true -> getLocation()
                false -> {
                    ToastUtils.show("请手动打开权限")
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(3000)
                        if (mBinding.mapView.visibility == View.VISIBLE) return@launch
                        mBinding.mapView.visibility = View.VISIBLE
                        locationListener.attachMap(mBinding.mapView)
                    }
                }
            }
        }
    }
}
