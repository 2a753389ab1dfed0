/*
 * Starts driving navigation to a coordinate in the Baidu or Gaode map app, checking installation
 * through the package manager. navigate resolves an activity from the host and hands off to
 * showNavigationChooser. That method shows a selection dialog when both apps exist, launches the
 * one installed app directly, or only toasts when neither is present. The direct navigate methods
 * send the user to the market page of an app that is not installed. The Gaode path first runs the
 * coordinates through the Baidu SDK CoordinateConverter.
 */
package app.tracking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.sydevo.parent.dialogFragments.MapListDialogFragment
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import app.common.core.page.host.ActivityHost
import app.common.core.page.host.findActivity
import java.net.URISyntaxException

object MapNavigator {

    private const val BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap"
    private const val GAODE_PACKAGE_NAME = "com.autonavi.minimap"

    /**
     * 判断百度地图是否安装
     */
    private fun isBaiduMapInstalled(context: Context): Boolean {
        return isPackageInstalled(context, BAIDU_PACKAGE_NAME)
    }


    /**
     * 判断高德地图是否安装
     */
    private fun isGaodeMapInstalled(context: Context): Boolean {
        return isPackageInstalled(context, GAODE_PACKAGE_NAME)
    }

    fun navigateToBaidu(context: Context,lat: String, lng: String) {
        if (isBaiduMapInstalled(context)) {
            val intent = Intent()
            // The URI lists the lng parameter before lat in destination, and the intent carries
            // only data, no explicit action or package.
            intent.data = Uri.parse("baidumap://map/direction?destination=$lng,$lat&mode=driving")
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=$BAIDU_PACKAGE_NAME")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

    fun navigateToGaode(context: Context,lat: String, lng: String) {
        if (isGaodeMapInstalled(context)) {
            val baidu = LatLng(lat.toDouble(), lng.toDouble())
            val converter = CoordinateConverter()
            // The input is declared as BD09LL, and the converted point supplies dlat and dlon in
            // the amapuri route request.
            converter.from(CoordinateConverter.CoordType.BD09LL)
            converter.coord(baidu)
            val gaode = converter.convert()
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setPackage("com.autonavi.minimap")
            try {
                val routeIntent = Intent.getIntent("amapuri://route/plan/?dlat=" + gaode.latitude + "&dlon=" + gaode.longitude + "&d&dev=0&t=0")
                context.startActivity(routeIntent)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=$GAODE_PACKAGE_NAME")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }

    /**
     *  判断地图App是否安装
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        // getApplicationInfo throws when the package is absent, and any exception here is reported
        // as not installed.
        try {
            context.packageManager.getApplicationInfo(packageName, 0)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun showNavigationChooser(context: FragmentActivity, latitude: String, longitude: String) {
        if (isBaiduMapInstalled(context) && isGaodeMapInstalled(context)) {
            // The dialog receives latitude and longitude and is shown with its class name as the
            // fragment tag.
            MapListDialogFragment.newInstance(latitude, longitude).also {
                it.show(context.supportFragmentManager, MapListDialogFragment::class.java.name)
            }
        } else           if (isBaiduMapInstalled(context)) {
            navigateToBaidu(context, longitude, latitude)
        } else if (isGaodeMapInstalled(context)) {
            navigateToGaode(context, latitude, longitude)
        } else {
            // Unlike the single-app methods, this branch does not open a store page.
            Toast.makeText(context, "请安装导航", Toast.LENGTH_LONG).show()
        }
    }

    fun navigate(host: ActivityHost?, latitude: String, longitude: String) {
        // Nothing happens when host is null or findActivity finds no activity.
        val context= host?.findActivity()
        if (context != null) {
            showNavigationChooser(context, latitude, longitude)
        }
    }

}
