/*
 * Builds WeChat share requests for text, images and web pages and sends them through an IWXAPI
 * created on each call. Each share path fills a WXMediaMessage, wraps it in a SendMessageToWX.Req
 * tagged with a type-plus-timestamp transaction, sets the scene and calls sendReq. Image and web
 * page shares also attach a thumbnail scaled to THUMB_SIZE square. checkWeChat lets callers test
 * for an installed client before sharing.
 */
package com.fennovo.pay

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
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import common.util.image.BitmapUtil

// 以类型加当前时间戳作为请求的 transaction
private fun transactionId(type: String?): String {
    // For type "img" this gives "img" followed by the millisecond count, while null gives only the
    // digits. Two calls of the same type in one millisecond get equal ids.
    return if (type == null) System.currentTimeMillis()
        .toString() else type + System.currentTimeMillis()
}

// 未安装微信时回调 error 并返回 true
fun checkWeChat(context: Context, error:()->Unit={}):Boolean{
    val api = createWxApi(context)
    if (!api.isWXAppInstalled) {
        error.invoke()
        // True means WeChat is missing, so callers stop on true and share on false.
        return true
    }
    return false
}

fun View.viewToBitmap(): Bitmap? {
    // The view must already be laid out, since createBitmap throws when width or height is zero.
    val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas: Canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * 分享图片（不含小程序）。
 * @param scene 分享场景：
 * SendMessageToWX.Req.WXSceneTimeline 朋友圈
 * SendMessageToWX.Req.WXSceneFavorite 收藏
 * SendMessageToWX.Req.WXSceneSession 聊天界面
 */
fun Context.shareImage(
    bmp: Bitmap,
    scene: Int = SendMessageToWX.Req.WXSceneTimeline
) {
    val imgObj = WXImageObject(bmp)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj

    // The thumbnail is scaled before the recycle below. After this call the caller's bitmap is
    // recycled and must not be drawn or reused.
    val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
    bmp.recycle()
    msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true)
    val req = SendMessageToWX.Req()
    req.transaction = transactionId("img")
    req.message = msg
    req.scene = scene//WXSceneTimeline WXSceneSession WXSceneFavorite
    val api = createWxApi(this)
    api.sendReq(req)
}

/**
 * 分享文本
 */
fun Context.shareText(
    title: String = "", text: String,
    scene: Int = SendMessageToWX.Req.WXSceneSession
) {
    // Empty text returns without sending anything and without any callback.
    if (text.isEmpty()) return
    // 初始化一个WXTextObject对象，填写分享的文本内容
    val textObj = WXTextObject()
    textObj.text = text

    // 用WXTextObject对象初始化一个WXMediaMessage对象
    val msg = WXMediaMessage()
    msg.title = title
    // The text doubles as the description.
    msg.description = text
    msg.mediaObject = textObj

    // 构造一个Req
    val req = SendMessageToWX.Req()
    req.transaction = transactionId("text")
    req.message = msg
    req.scene = scene//WXSceneTimeline WXSceneSession WXSceneFavorite
    // 调用api接口，发送数据到微信
    val api: IWXAPI = createWxApi(this)
    api.sendReq(req)
}
private const val THUMB_SIZE=150

/**
 * 可用于默认页面信息和自定义页面信息的分享。
 * @param scene 分享场景：
 * SendMessageToWX.Req.WXSceneTimeline 朋友圈
 * SendMessageToWX.Req.WXSceneFavorite 收藏
 * SendMessageToWX.Req.WXSceneSession 聊天界面
 */
fun Context.shareWebpage(
    url: String,
    title: String,
    description: String,
    thumb: Int = -1,
    scene: Int = SendMessageToWX.Req.WXSceneSession
) {
    val webPage = WXWebpageObject()
    webPage.webpageUrl = url

    val msg = WXMediaMessage(webPage)
    msg.title = title
    msg.description = description

    // The default of -1, and any id of zero or less, skips the thumbnail, so the message has no
    // thumbData.
    if (thumb > 0) {
        //设置分享图
        val thumbBmp = BitmapFactory.decodeResource(resources, thumb)
        val thumbData = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true)
        // The decoded source is freed once its 150x150 copy exists.
        thumbBmp.recycle()
        msg.thumbData = BitmapUtil.bmpToByteArray(thumbData, true)

    }
    // 构造一个Req
    val req = SendMessageToWX.Req()
    req.transaction = transactionId("webpage")
    req.message = msg
    req.scene = scene
    // 调用api接口，发送数据到微信
    val api:IWXAPI = createWxApi(this)
    api.sendReq(req)
}

fun createWxApi(context: Context): IWXAPI {
    // Passing false as the third argument turns off signature checking for this API instance.
    return WXAPIFactory.createWXAPI(
        context,
        "YOUR_WECHAT_APP_ID", false
    )
}
