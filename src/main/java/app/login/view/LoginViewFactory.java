/*
 * Builds the configuration object the one-tap login SDK uses to draw its authorization page. Two
 * inflated layouts are placed as custom views: a header set 6% of the screen height down, and an
 * alternative-login block set 340 dp down. The builder then sets the navigation bar, phone number
 * field, login button and privacy agreement line. A tap on the block's WeChat icon calls
 * WXEntryActivity.requestSignIn. The callback passed with the block opens InputPhoneActivity.
 */
package app.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.sydevo.parent.R;
import com.sydevo.parent.activitys.InputPhoneActivity;
import com.sydevo.parent.wxapi.WXEntryActivity;

import app.tracking.UserAgreement;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.chuanglan.shanyan_sdk.utils.AbScreenUtils;

public class LoginViewFactory {
    /**
     * A new config and new views are built on every call, so each login page gets its own inflated
     * layouts.
     */
    public static ShanYanUIConfig buildLoginView(final Context context) {
        Drawable draw = context.getResources().getDrawable(R.drawable.shape_orange_circle);
        Drawable apkIcon = context.getResources().getDrawable(R.mipmap.ic_launcher);

        Drawable topDrawable = context.getResources().getDrawable(R.drawable.image_login_top);
        // The back arrow drawable is loaded through ContextCompat. The other drawables are read
        // from the context's resources.
        Drawable backDrawable = ContextCompat.getDrawable(context, R.mipmap.arrow_left_3);
        // 顶部布局，上边距为屏幕高度的 6%
        RelativeLayout relativeLayout = (RelativeLayout) View.inflate(context, R.layout.shanyan_demo_top_item, null);
        // Full width with wrapped height, so the header spans the screen and the centring rule
        // only affects narrower content.
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cast truncates toward zero: if getScreenHeight returns 2000, topMargin is 120.
        int topMargin = (int) (0.06 * AbScreenUtils.getScreenHeight(context, false));
        topParams.setMargins(0, topMargin, 0, 0);
        topParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.setLayoutParams(topParams);
        // 其他登录方式布局
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout otherLoginView = (RelativeLayout) inflater.inflate(R.layout.shanyan_demo_other_login_item_v2, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The block is placed 340 dp below the parent's top, converted to pixels for this device
        // by dp2px.
        layoutParams.setMargins(0, AbScreenUtils.dp2px(context, 340.0F), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // ALIGN_PARENT_TOP makes the top margin count from the parent's top edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        otherLoginView.setLayoutParams(layoutParams);
        // The WeChat icon inside the block gets its own click listener, separate from the callback
        // given to addCustomView below.
        otherLoginView.findViewById(R.id.iv_sy_wechat).setOnClickListener(v -> WXEntryActivity.requestSignIn(v.getContext()));

        // 登录页界面配置
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder().setAuthBGImgPath(topDrawable)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("登录")
                .setNavTextSize(18)
                .setNavTextColor(context.getColor(R.color.color_161616))
                .setNavReturnBtnWidth(20)
                .setNavReturnBtnHeight(20)
                .setNavReturnImgHidden(false)
                .setNavReturnImgPath(backDrawable)
                .setAuthNavHidden(false)
                .setLogoHidden(true)
                .addCustomView(relativeLayout, false,
                        false, null)
                .setNumFieldOffsetY(210)
                .setNumberColor(Color.parseColor("#000000"))
                .setNumberSize(28)
                .setNumFieldHeight(50)
                .setVirtualKeyTransparent(true)
                .setLogBtnOffsetY(280)
                .setLogBtnImgPath(draw)
                .addCustomView(otherLoginView, false,
                        false, (viewContext, view) -> {
                            // Tapping this view opens the phone login from the context the
                            // callback receives.
                            viewContext.startActivity(new Intent(viewContext, InputPhoneActivity.class));
                        })
                .setCheckBoxHidden(false)
                .setPrivacyText("登录即同意", "和", "", "", "")
                .setAppPrivacyOne("星河守护服务协议", UserAgreement.serviceAgreement.getText())
                .setPrivacyTextSize(13)

                .setPrivacyState(false)
                .setCheckBoxMargin(0, 0, 4, 20)
                .setAppPrivacyColor(Color.parseColor("#B7B7B7"), Color.parseColor("#FFBD43"))
                .setPrivacyOffsetBottomY(40)
                .build();
        // In the returned config, the number field sits at offset 210 and the login button at 280.
        // The service agreement links to UserAgreement.serviceAgreement's text, and privacy state
        // is set to false.
        return uiConfig;
    }
}
