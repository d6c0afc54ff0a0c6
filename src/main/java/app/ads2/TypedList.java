/*
 * List extension that takes ByteSequence values through register and offers raw element access by
 * index, a copy and a snapshot.
 */
package app.ads2;

import com.tapsdk.tapad.ByteSequence;

import java.util.List;

/**
 * List 扩展接口：可添加字节序列，并按原始形式读取元素
 */
public interface TypedList extends List {

    void register(ByteSequence bytes);

    Object getAt(int index);

    TypedList copy();

    List<?> snapshot();
}
