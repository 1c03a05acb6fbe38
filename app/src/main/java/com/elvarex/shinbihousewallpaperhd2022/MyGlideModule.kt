/*
 * Glide app module that makes requests default to RGB_565 decoding unless a request sets its own
 * format, using half the bitmap memory of ARGB_8888 at the cost of alpha.
 */
package com.elvarex.shinbihousewallpaperhd2022

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions

@GlideModule
class MyGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
        builder.setDefaultRequestOptions(requestOptions)
    }
}
