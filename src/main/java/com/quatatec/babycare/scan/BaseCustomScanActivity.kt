/*
 * Base activity for QR code scanning with the HMS Scan Kit, in two ways: a live camera RemoteView
 * placed into the subclass's container, and decoding of an image picked from the gallery. Both
 * paths feed handleScans, which hands the first result with a non-empty original value back to the
 * caller as the SCAN_RESULT extra with RESULT_OK, then finishes. Subclasses supply the layout, the
 * container and the optional bounding box. onCreate must build remoteView before the other
 * lifecycle overrides run, since each one forwards to it.
 */
package com.quatatec.babycare.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import java.io.IOException

abstract class BaseCustomScanActivity : AppCompatActivity() {

    private lateinit var remoteView: RemoteView

    abstract fun inflateContentView(layoutInflater: LayoutInflater): View


    abstract fun getContainer(): FrameLayout


    /**
     * 自定义扫描框的大小，即扫描结果时会读取该框内图像进行识别
     */
    abstract fun getBoundingBox(): Rect?

    private fun handleScans(obj: Array<HmsScan?>?) {
        // Only the first element is checked, and a null array, an empty array or a null first
        // entry is ignored. With continuous scanning, the camera keeps delivering results until
        // one qualifies.
        if (obj != null && obj.isNotEmpty() && obj[0] != null) {
            val hmsScan: HmsScan = obj[0]!!
            //输出扫描结果
            if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                val intent = Intent()
                // The whole HmsScan object goes into the extra, so callers read it back as a
                // parcelable, not as a string.
                intent.putExtra("SCAN_RESULT", obj[0])
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    // Registered while the activity is being created, as the Activity Result API requires.
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled pick returns with no image, and no result is set.
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            try {
                // it.data?.data is the picked image's Uri. An IOException from reading it is only
                // printed, and the activity stays open.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it.data?.data)
                // Photo mode tells the analyzer this is a still image, not a camera frame.
                val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                handleScans(ScanUtil.decodeWithBitmap(this, bitmap, options))
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    /**
     * 从图库中选择图片，直接识别图片中的二维码
     */
    fun pickImageFromGallery() {
        val intentPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intentPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        pickImageLauncher.launch(intentPhoto)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(inflateContentView(layoutInflater))
        // 设置扫描区域、扫描格式（二维码），并开启连续识别。
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(getBoundingBox())
            .setFormat(HmsScanBase.QRCODE_SCAN_TYPE).setContinuouslyScan(true).setIsCustomView(true)
            .build()

        remoteView.setOnResultCallback(OnResultCallback { result ->
            handleScans(result)
        })
        remoteView.onCreate(savedInstanceState)
        // 将 RemoteView 添加至相应View。
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        getContainer().addView(remoteView, params)
    }

    public override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
    }


    public override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    public override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    public override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    public override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }
}
