/*
 * Shows a dialog that lets the user take a photo, pick an image from the gallery, or cancel.
 * Taking or picking first asks for runtime permissions through PermissionRequester. If they are
 * denied, it shows a toast and closes. If they are granted, it registers a one-off launcher on the
 * host activity's result registry. Each launcher unregisters itself, dismisses the dialog and, on
 * success, passes the image Uri to the callback from setOnSelect, which has to be set before the
 * user taps.
 */
package com.sydevo.parent.widget

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.extension.onClick as viewClick
import app.tracking.FileUriUtils
import app.util.AppContextHolder as App
import com.quatatec.plus.statistic.logger.Logger as Log
import lib.app.kit.util.permission.PermissionHelper as PermissionRequester
import com.quatatec.plus.statistic.toast.ToastUtils
import com.sydevo.parent.databinding.FragmentPictureSelectorBinding
import com.quatatec.babycare.base.binding.BindingDialogFragment
import java.io.File

class PictureSelector : BindingDialogFragment<FragmentPictureSelectorBinding>() {

    /**
     * Stays null until setOnSelect is called; any result that arrives while it is null is dropped.
     */
    private var onSelectCallback: ((Uri) -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            bgPictureSelector.viewClick {
                dismissAllowingStateLoss()
            }
            tvTake.viewClick {
                requestCameraPermission()
            }
            tvSelect.viewClick {
                requestSelectPermission()
            }
            tvCancel.viewClick {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Inserts an image row into MediaStore named by the current millis, placed under
     * Pictures/preventpro on Q and later. Returns the new content Uri for the camera to write
     * into, or null if the insert fails.
     */
    private fun createImageUri(context: Context): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/preventpro")
            }
            put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG")
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    private fun requestSelectPermission() {
        PermissionRequester.requestPermission(
            requireActivity(),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { isGranted ->
            if (isGranted) {
                launchGalleryPicker()
            } else {
                Log.e("没有权限了 --> 请手动打开权限")
                ToastUtils.show("请手动打开权限")
                dismissAllowingStateLoss()
            }
        }
    }

    private fun requestCameraPermission() {
        PermissionRequester.requestPermission(
            requireActivity(),
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ) { isGranted ->
            if (isGranted) {
                launchCamera()
            } else {
                Log.e("没有权限了 --> 请手动打开权限")
                ToastUtils.show("请手动打开权限")
                dismissAllowingStateLoss()
            }
        }
    }

    private fun launchGalleryPicker() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        lateinit var launcher: ActivityResultLauncher<Intent>
        // Registered by key with no lifecycle owner, so it works at click time. The lateinit
        // reference lets the callback unregister this same launcher, which frees the key for the
        // next pick.
        launcher = requireActivity().activityResultRegistry.register("picture_selector_pick", ActivityResultContracts.StartActivityForResult()) {
            launcher.unregister()
            dismissAllowingStateLoss()
            // A cancelled pick comes back without data, so the callback is skipped, but the dialog
            // has already been dismissed.
            it.data?.data?.let { uri ->
                onSelectCallback?.invoke(uri)
            }
        }
        launcher.launch(intent)
    }

    private fun launchCamera() {
        // 确保图片目录存在
        val mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // If the Pictures directory is missing and cannot be created, this returns without notice
        // and the dialog stays open.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdir()) {
            return
        }
        // On Q and later, the Uri comes from MediaStore. Below Q, a file named "<millis>.jpg" in
        // public Pictures is turned into a Uri by FileUriUtils.
        val photoUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createImageUri(App.getApp())
        } else {
            // 创建文件的URI
            val photoFile = File(mediaStorageDir, "${System.currentTimeMillis()}.jpg")
            FileUriUtils.getUriForFile(photoFile)
        }

        // A null Uri ends here without notice, leaving the dialog open.
        if (photoUri != null) {
            lateinit var launcher: ActivityResultLauncher<Uri>
            launcher = requireActivity().activityResultRegistry.register("picture_selector_take", ActivityResultContracts.TakePicture()) {
                launcher.unregister()
                dismissAllowingStateLoss()
                // TakePicture reports true only when the image was saved to photoUri, so photoUri
                // is the Uri handed on.
                if (it) {
                    onSelectCallback?.invoke(photoUri)
                }
            }
            launcher.launch(photoUri)
        }
    }

    /**
     * Returns this so it can be chained right after construction, e.g.
     * PictureSelector().setOnSelect { uri -> ... }.
     */
    fun setOnSelect(onSelect: (Uri) -> Unit): PictureSelector {
        onSelectCallback = onSelect
        return this
    }
}
