/*
 * Holds mutable navigation state whose fields are each volatile, so a new assignment on one thread
 * is seen by reads on others.
 */
package com.baidu.navisdk.module.pronavi.model

import androidx.collection.ArraySet

class ProNaviState {
    @Volatile
    var mode: Int = 0

    @Volatile
    var state: Int = 0

    @Volatile
    var total: Int = 0

    @Volatile
    var count: Int = 0

    @Volatile
    var index: Int = 0

    @Volatile
    var tags = ArraySet<String>()
}
