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
import com.sydevo.parent.activitys.login.LoginStepThreeActivity;

import app.tracking.UserAgreement;
import g.g.a.h.c;
import g.o.c.b;

public class LoginViewFactory {
    /**
     * Builds a new login-screen config on every call; each call inflates fresh copies of both
     * layouts, so no view is shared between two configs.
     */
    public static c buildLoginView(final Context context) {
        Drawable draw = context.getResources().getDrawable(R.drawable.shape_orange_circle);
        Drawable apkIcon = context.getResources().getDrawable(R.mipmap.ic_launcher);

        Drawable topDrawable = context.getResources().getDrawable(R.drawable.image_login_top);
        Drawable backDrawable = ContextCompat.getDrawable(context, R.mipmap.arrow_left_3);
        // 顶部布局，上边距为屏幕高度的 6%
        RelativeLayout relativeLayout = (RelativeLayout) View.inflate(context, R.layout.shanyan_demo_top_item, null);
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cast truncates toward zero: if b.c returns 2000, dimen1 is 120.
        int dimen1 = (int) (0.06 * b.c(context, false));
        layoutParams1.setMargins(0, dimen1, 0, 0);
        layoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Views inflated with a null parent lose their root layout attributes, so without this
        // call the margin and rule above would not apply.
        relativeLayout.setLayoutParams(layoutParams1);
        // 其他登录方式布局
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout otherLoginView = (RelativeLayout) inflater.inflate(R.layout.shanyan_demo_other_login_item_v2, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, b.a(context, 340.0F), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // With ALIGN_PARENT_TOP the top margin counts from the parent's top edge, not from the
        // view above it.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        otherLoginView.setLayoutParams(layoutParams);

        // 登录页界面配置
        c uiConfig = new c.b().Q1(topDrawable)
                .x2(Color.parseColor("#ffffff"))
                .F2("登录")
                .I2(18)
                .H2(context.getColor(R.color.color_161616))
                .C2(20)
                .y2(20)
                .D2(false)
                .E2(backDrawable)
                .T1(false)
                .r2(true)
                .I1(relativeLayout, false,
                        false, null)
                .M2(210)
                .P2(Color.parseColor("#000000"))
                .Q2(28)
                .J2(50)
                .H3(true)
                .k2(280)
                .h2(draw)
                .I1(otherLoginView, false,
                        false, (context1, view) -> {
                            // Tapping this view opens LoginStepThreeActivity from the context the
                            // callback receives.
                            context1.startActivity(new Intent(context1, LoginStepThreeActivity.class));
                        })
                .W1(false)
                .s3("登录即同意", "和", "", "", "")
                .N1("星河守护服务协议", UserAgreement.serviceAgreement.getText())
                .v3(13)

                .p3(false)
                .X1(0, 0, 4, 20)
                .M1(Color.parseColor("#B7B7B7"), Color.parseColor("#FFBD43"))
                .k3(40)
                .K1();
        return uiConfig;
    }
}
