/*
 * Overrides a callback that gets a Context and a builder, keeps the superclass behaviour, then
 * hands the builder Glide request options that set a disk cache strategy.
 */
package com.fennovo.mvvm.glide

import android.content.Context
import com.bumptech.glide.request.RequestOptions
import com.quatatec.plus.statistic.b1.c
import com.quatatec.plus.statistic.i1.h
import com.quatatec.plus.statistic.x1.a

@c
class GlideModule : a() {

    override fun a(context: Context, builder: com.quatatec.plus.statistic.a1.c) {
        super.a(context, builder)

        //加一个缓存
        builder.h(RequestOptions.diskCacheStrategyOf(h.d))

    }
}
