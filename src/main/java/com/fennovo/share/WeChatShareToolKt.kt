/*
 * Shares images, text and web links to WeChat through its open SDK. Each share builds a media
 * object, wraps it in a WXMediaMessage, puts that in a SendMessageToWX.Req with a transaction id
 * and a scene, then sends it through a newly created IWXAPI. checkWeChat can be called first to
 * find out whether the WeChat app is installed. Image and link shares attach a 150×150 compressed
 * thumbnail, and the source bitmap is recycled afterwards.
 */
package com.fennovo.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.util.image.BitmapUtil

/**
 * Thumbnails are scaled to exactly 150×150 pixels, whatever the source aspect ratio.
 */
private const val THUMB_SIZE = 150

/**
 * The id is the type followed by the millisecond clock, so "img" becomes "img" plus a long digit
 * string; a null type gives only the digits.
 */
private fun buildTransactionId(type: String?): String? {
    return if (type == null) System.currentTimeMillis()
        .toString() else type + System.currentTimeMillis()
}

/**
 * The result is inverted: true means WeChat is missing and error has already run, and false means
 * sharing can go ahead.
 */
fun checkWeChat(context: Context, error: () -> Unit = {}): Boolean {
    if (!wxApi(context).isWXAppInstalled) {
        error()
        return true
    }
    return false
}

fun viewToBitmap(view: View): Bitmap? {
    // The view must already be laid out, since a width or height of zero makes createBitmap throw.
    val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    view.draw(c)
    return b
}
/**
 * 图片分享
 *
 * @param bmp   要分享的图片
 * @param scene 微信参数
 */
fun shareImage(context: Context, bmp: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneTimeline) {
    val imageObj = WXImageObject(bmp)
    val msg = WXMediaMessage()
    msg.mediaObject = imageObj
    // 设置缩略图，并压缩
    val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
    // The caller's bitmap is recycled here, so the caller must not use it after this call.
    bmp.recycle()
    msg.thumbData = BitmapUtil.toByteArray(thumbBmp, true)

    val req = SendMessageToWX.Req()
    req.transaction = buildTransactionId("img")
    req.message = msg
    req.scene = scene
    wxApi(context).sendReq(req)
}

fun shareText(
    context: Context,
    title: String = "",
    text: String,
    scene: Int = SendMessageToWX.Req.WXSceneSession
) {
    // An empty text sends nothing, and the empty default title is still allowed.
    if (text == "") {
        return
    }
    val textObj = WXTextObject()
    textObj.text = text
    val msg = WXMediaMessage()
    msg.title = title
    msg.description = text
    msg.mediaObject = textObj
    val req = SendMessageToWX.Req()
    req.transaction = buildTransactionId("text")
    req.message = msg
    req.scene = scene
    wxApi(context).sendReq(req)
}

/**
 * 链接分享
 *
 * @param scene 微信参数
 */
fun shareWebpage(
    context: Context,
    url: String,
    title: String,
    description: String,
    send_img: Int = -1,
    scene: Int = SendMessageToWX.Req.WXSceneSession
) {

    val webpage = WXWebpageObject()
    webpage.webpageUrl = url
    val msg = WXMediaMessage(webpage)
    msg.title = title
    msg.description = description
    // send_img is treated as a drawable resource id; the default -1, or any other value of zero or
    // less, skips the thumbnail.
    if (send_img > 0) {
        val bmp = BitmapFactory.decodeResource(context.resources, send_img)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
        bmp.recycle()
        msg.thumbData = BitmapUtil.toByteArray(thumbBmp, true)
    }
    val req = SendMessageToWX.Req()
    req.transaction = buildTransactionId("webpage")
    req.message = msg
    req.scene = scene
    wxApi(context).sendReq(req)
}


/**
 * 获取WXAPI對象
 *
 * @return IWXAPI
 */
fun wxApi(context: Context) = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
