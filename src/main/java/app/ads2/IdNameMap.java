/*
 * Holds a name-to-ID HashMap and an ID-to-name SparseArray side by side. The class does nothing to
 * keep the two in step, so code that writes one map must also write the other.
 */
package app.ads2;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * 名称与 ID 的双向映射
 */
public final class IdNameMap {

    // 普通的 HashMap
    @NonNull
    public final HashMap<String, Integer> nameToId;

    // ID 到名称的映射
    @NonNull
    public final SparseArray<String> idToName;

    public IdNameMap() {
        this(new HashMap<String, Integer>(), new SparseArray<String>());
    }

    // 包装外部传入的两个 map
    public IdNameMap(@NonNull HashMap<String, Integer> nameToId, @NonNull SparseArray<String> idToName) {
        this.nameToId = nameToId;
        this.idToName = idToName;
    }
}
