/*
 * Draws the trade's image thumbnails into a caller-supplied FlowRow scope, one 80 dp cropped box
 * per non-empty path among the first 30 entries. Each box loads its picture with Coil and, while
 * the view model's trade id is null, overlays a red close button wired to RemoveImageAction. The
 * removal index is the entry's position in the list, not its position among drawn boxes, so
 * skipped empty paths do not shift it.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

class ImageRowContent(
    private val imageList : List<String>,
    private val viewModel: TradeDataViewModel
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(flowRowScope:FlowRowScope) {

        // At most 30 images are shown
        imageList.take(30)
            .forEachIndexed { index, imagePath ->

                if (imagePath.isNotEmpty()) {
                    // Empty paths draw nothing, yet their index still counts; for ["a", "", "c"]
                    // the second box removes index 2.
                    Box(modifier = Modifier.size(80.dp)) {
                        // The image takes clicks, but EmptyClickAction ignores them.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imagePath)
                                .crossfade(true).build(),
                            contentDescription = "图片$index",
                            modifier = Modifier
                                .size(80.dp)
                                .clickable(onClick = EmptyClickAction),
                            contentScale = ContentScale.Crop
                        )

                        // Images can only be removed while the trade has not been saved yet
                        if (viewModel.data.value.id == null) {
                            // Sized 24 dp and aligned to the top end, the button sits over the
                            // image's corner.
                            IconButton(
                                onClick = RemoveImageAction(viewModel, index),
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(Alignment.TopEnd)
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "删除图片",
                                    tint = Color.Red
                                )
                            }
                        }
                    }
                }
            }
    }
}
