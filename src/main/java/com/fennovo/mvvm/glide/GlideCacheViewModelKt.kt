/*
 * Exposes one lazily created GlideCacheViewModel that every caller of vmGlideCache shares.
 */
package com.fennovo.mvvm.glide

private val vmGlideCacheLazy: Lazy<GlideCacheViewModel> = lazy { GlideCacheViewModel() }

val vmGlideCache:GlideCacheViewModel get() = vmGlideCacheLazy.value
