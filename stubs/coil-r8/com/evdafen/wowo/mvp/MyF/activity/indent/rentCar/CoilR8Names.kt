// Stand-in for Coil 2's R8-renamed ImageRequest.Builder methods called in this package (j = data, i = crossfade, f = build), handed on to the served coil-base 2.5.0.
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import coil.request.ImageRequest

internal fun ImageRequest.Builder.j(data: Any?): ImageRequest.Builder = data(data)

internal fun ImageRequest.Builder.i(enable: Boolean): ImageRequest.Builder = crossfade(enable)

internal fun ImageRequest.Builder.f(): ImageRequest = build()
