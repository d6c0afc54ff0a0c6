/*
 * Configures table storage so that keys, values or both are held through weak references, letting
 * entries disappear once their referents are collected. divmod picks a node class by which side is
 * weak and whether that side is eligible, meaning anything but numbers, strings and ValueType.
 * wrapWeak and unwrapWeak convert values to and from their weak form, and evaluate clears array
 * slots whose value is gone. The node classes share BasePairNode, whose chain operations treat a
 * node with a collected key or value as dead and drop it from the chain they return.
 */
package app.ads2;

import com.tapsdk.tapad.VmRuntimeException;

import java.lang.ref.WeakReference;

/**
 * 弱引用键值的存储策略：按配置以弱引用保存键和/或值
 */
public final class WeakValueStrategy implements ValueEvaluator {
    public final boolean weakKeys;
    public final boolean weakValues;
    public final FieldKey defaultValue;

    public WeakValueStrategy(boolean weakKeys, boolean weakValues, ScriptCallable defaultValue) {
        this.weakKeys = weakKeys;
        this.weakValues = weakValues;
        this.defaultValue = defaultValue;
    }

    // 类型 5、6、8 包装为弱引用，类型 7 同时弱引用其数据源
    public static FieldKey wrapWeak(FieldKey m) {
        // Any type code not listed is returned as is and stays strongly held.
        switch (m.type()) {
            case 5:
            case 6:
                return new WeakValueRef(m);
            case 7:
                // Type 7 gets a node that can rebuild the value from its user data after the value
                // itself is collected.
                return new WeakSourceNode(m);
            case 8:
                return new WeakValueRef(m);
            default:
                return m;
        }
    }

    public static FieldKey unwrapWeak(Object m) {
        // Accepts a java.lang.ref.WeakReference, a WeakValueRef or a plain FieldKey; a collected
        // referent yields null.
        if (m instanceof WeakReference)
            m = ((WeakReference) m).get();
        if (m instanceof WeakValueRef)
            return ((WeakValueRef) m).strongValue();
        return (FieldKey) m;
    }

    @Override
    public final FieldKey plus(FieldKey value) {
        // Values pass through wrapWeak only when weakValues is set; keys are never wrapped here.
        return weakValues ? wrapWeak(value) : value;
    }

    @Override
    public final boolean isZero() {
        return weakKeys;
    }

    @Override
    public final ScriptCallable.OperationResult divmod(FieldKey key, FieldKey value) {
        // A possibly weak value is resolved first; if it has already been collected, no entry is
        // created and null is returned.
        value = value.strongValue();
        if (value == null)
            return null;
        // Example: with weakKeys true and weakValues false, a key that is neither a number, a
        // string nor a ValueType gets HashedValueNode (weak key, strong value); a number key would
        // instead go to createEntry with both sides strong.
        if (weakKeys && !key.isNumber() && !key.isString() && !(key instanceof ValueType))
            if (weakValues && !value.isNumber() && !value.isString() && !(value instanceof ValueType))
                return new HashedPairNode(key, value);
            else
                return new HashedValueNode(key, value);
        else if (weakValues && !value.isNumber() && !value.isString() && !(value instanceof ValueType))
            return new PlainPairNode(key, value);
        else
            return ScriptCallable.createEntry(key, value);
    }

    @Override
    public final boolean isNaN() {
        return weakValues;
    }

    @Override
    public final FieldKey zero() {
        return defaultValue;
    }

    @Override
    public final FieldKey evaluate(FieldKey[] left, int right) {
        FieldKey v = left[right];
        if (v != null) {
            v = unwrapWeak(v);
            // A slot whose weak value is gone is set to null, so later reads see it as empty.
            if (v == null) {
                left[right] = null;
            }
        }
        return v;
    }

    /**
     * Weak key with a strong value; the key's hash is stored at construction so keyIndex still
     * works after the key is collected.
     */
    public static final class HashedValueNode extends BasePairNode {
        public final int hash;

        public HashedValueNode(FieldKey key, FieldKey value) {
            super(wrapWeak(key), value, null);
            this.hash = key.hashCode();
        }

        /**
         * This copy constructor, like those of the other nodes, reuses the already wrapped key and
         * value and the cached hash instead of wrapping again.
         */
        public HashedValueNode(HashedValueNode pair, ScriptCallable.OperationResult entry) {
            super(pair.key, pair.value, entry);
            this.hash = pair.hash;
        }

        @Override
        public final FieldKey getKey() {
            return unwrapWeak(key);
        }

        @Override
        public final ScriptCallable.OperationResult setValue(FieldKey m) {
            // The new value is stored without wrapping, matching this node's strong value side.
            value = m;
            return this;
        }

        @Override
        public final BasePairNode withNext(ScriptCallable.OperationResult entry) {
            return new HashedValueNode(this, entry);
        }

        @Override
        public final int keyIndex(int index) {
            // Masking the sign bit keeps the slot non-negative: hash -7 becomes 2147483641, which
            // modulo 16 is 9.
            return (hash & 0x7fffffff) % index;
        }
    }

    /**
     * Strong key with a weak value; the key is never wrapped.
     */
    public static final class PlainPairNode extends BasePairNode {
        public PlainPairNode(FieldKey key, FieldKey value) {
            super(key, wrapWeak(value), null);
        }

        public PlainPairNode(PlainPairNode pair, ScriptCallable.OperationResult entry) {
            super(pair.key, pair.value, entry);
        }

        @Override
        public final FieldKey getValue() {
            return unwrapWeak(value);
        }

        @Override
        public final ScriptCallable.OperationResult setValue(FieldKey m) {
            // Replacement values are wrapped as well, so the value stays weak after updates.
            value = wrapWeak(m);
            return this;
        }

        @Override
        public final BasePairNode withNext(ScriptCallable.OperationResult entry) {
            return new PlainPairNode(this, entry);
        }

        @Override
        public final int keyIndex(int index) {
            FieldKey key = (FieldKey) this.key;
            // For type codes 2, 3, 5, 7 and 8, index serves as a modulus after the sign bit is
            // masked; for the rest it is a bit mask, so index 15 and hash 37 give 37 & 15 = 5.
            switch (key.type()) {
                case 2:
                case 3:
                case 5:
                case 7:
                case 8:
                    return (key.hashCode() & 0x7fffffff) % index;
                default:
                    return index & key.hashCode();
            }
        }
    }

    /**
     * Both key and value are weak, and the key's hash is cached as in HashedValueNode.
     */
    public static final class HashedPairNode extends BasePairNode {
        public final int hash;

        public HashedPairNode(FieldKey key, FieldKey value) {
            super(wrapWeak(key), wrapWeak(value), null);
            this.hash = key.hashCode();
        }

        public HashedPairNode(HashedPairNode pair, ScriptCallable.OperationResult entry) {
            super(pair.key, pair.value, entry);
            this.hash = pair.hash;
        }

        @Override
        public final FieldKey getKey() {
            return unwrapWeak(key);
        }

        @Override
        public final FieldKey getValue() {
            return unwrapWeak(value);
        }

        @Override
        public final ScriptCallable.OperationResult setValue(FieldKey m) {
            value = wrapWeak(m);
            return this;
        }

        @Override
        public final BasePairNode withNext(ScriptCallable.OperationResult entry) {
            return new HashedPairNode(this, entry);
        }

        @Override
        public final int keyIndex(int index) {
            return (hash & 0x7fffffff) % index;
        }
    }

    /**
     * Holds a FieldKey only through a WeakReference; type and typeName throw, so callers must
     * resolve it through strongValue first.
     */
    public static class WeakValueRef extends FieldKey {
        /**
         * Not final because WeakSourceNode swaps in a reference to a rebuilt value.
         */
        public WeakReference weakValue;
        
        public WeakValueRef(FieldKey weakValue) {
            this.weakValue = new WeakReference(weakValue);
        }
        
        @Override
        public FieldKey strongValue() {
            return (FieldKey) weakValue.get();
        }

        @Override
        public final boolean valueEquals(FieldKey o) {
            FieldKey val = (FieldKey) weakValue.get();
            return val != null && o.valueEquals(val);
        }

        @Override
        public final String toString() {
            return "weak<" + weakValue.get() + ">";
        }

        @Override
        public final int type() {
            throw new VmRuntimeException("illegal operation 'type' for weak value");
        }

        @Override
        public final String typeName() {
            throw new VmRuntimeException("illegal operation 'typename' for weak value");
        }
    }

    public static final class WeakSourceNode extends WeakValueRef {
        public final FieldKey metatable;
        public final WeakReference weakSource;

        public WeakSourceNode(FieldKey weakSource) {
            super(weakSource);
            // The user data is held weakly and the metatable strongly, so the wrapper can be
            // rebuilt while the data is still reachable elsewhere.
            this.weakSource = new WeakReference(weakSource.userData());
            metatable = weakSource.getMetatable();
        }

        @Override
        public final FieldKey strongValue() {
            Object currentValue = this.weakValue.get();
            if (currentValue != null)
                return (FieldKey) currentValue;

            // If the wrapper was collected but its user data is still reachable, a new BaseBinder
            // with the saved metatable is built and cached weakly; otherwise null is returned.
            Object source = weakSource.get();
            if (source == null)
                return null;
            BaseBinder userData = new BaseBinder(source, metatable);

            this.weakValue = new WeakReference(userData);

            return userData;
        }
    }

    /**
     * Node of a singly linked chain; subclasses decide which of key and value are weak and
     * override getKey or getValue to unwrap them.
     */
    public abstract static class BasePairNode implements ScriptCallable.OperationResult {
        public ScriptCallable.OperationResult next;
        public Object key;
        public Object value;

        public BasePairNode(Object key, Object value, ScriptCallable.OperationResult entry) {
            this.key = key;
            this.value = value;
            next = entry;
        }

        public abstract BasePairNode withNext(ScriptCallable.OperationResult entry);

        @Override
        public final int arrayIndex(int index) {
            return 0;
        }

        @Override
        public final ScriptCallable.OperationResult next() {
            return next;
        }

        @Override
        public final ScriptCallable.OperationResult relink(ScriptCallable.OperationResult entry) {
            // A node whose key or value was collected is dropped by returning the rest of the
            // chain; a node with nothing to relink is reused, and otherwise a copy is linked to
            // entry.
            if (getKey() == null || getValue() == null)
                return entry;
            if (entry == null && next == null)
                return this;
            return withNext(entry);
        }

        @Override
        public final boolean keyEquals(FieldKey m) {
            ScriptCallable.EntryNode entry = first();
            return entry != null && m.valueEquals(((ScriptCallable.KeyValueEntry) entry).key);
        }

        @Override
        public final ScriptCallable.EntryNode first() {
            FieldKey key = getKey(), value = getValue();
            if (key == null || value == null) {
                // Once either side is gone, both fields are cleared so later calls see the node as
                // dead without resolving the references again.
                this.key = this.value = null;
                return null;
            } else
                return new ScriptCallable.KeyValueEntry(key, value);
        }

        @Override
        public final ScriptCallable.OperationResult add(ScriptCallable.OperationResult entry) {
            // Appends entry at the end of the chain by recursion, then leaves this node out of the
            // result if it has died.
            if (next != null)
                next = next.add(entry);
            else
                next = entry;

            if (getKey() == null || getValue() == null)
                return next;
            return this;
        }

        @Override
        public final ScriptCallable.OperationResult remove(ScriptCallable.EntryNode node) {
            FieldKey key = getKey();
            // A dead node is skipped and dropped by returning the result from the rest of the
            // chain.
            if (key == null)
                return next.remove(node);
            if (node.keyEquals(key)) {
                // Removal nulls the value instead of unlinking the node, so it reads as dead and
                // is dropped at the next relink or add.
                this.value = null;
            } else {
                this.next = this.next.remove(node);
            }
            return this;
        }

        /**
         * By default these return the raw fields; the weak subclasses override them to unwrap.
         */
        public FieldKey getKey() {
            return (FieldKey) key;
        }

        public FieldKey getValue() {
            return (FieldKey) value;
        }

        public abstract ScriptCallable.OperationResult setValue(FieldKey m);

        @Override
        public final ScriptCallable.EntryNode find(FieldKey key) {
            ScriptCallable.EntryNode n = first();
            return n != null ? ((ScriptCallable.BaseEntry) n).find(key) : null;
        }

        @Override
        public final ScriptCallable.OperationResult set(ScriptCallable.EntryNode node, FieldKey value) {
            FieldKey key = getKey();
            // If this node holds the key, its value is replaced in place; otherwise the search
            // continues down the chain, and a node whose key is gone is dropped along the way.
            if (key != null && node.find(key) != null)
                return setValue(value);

            if (key != null) {
                next = next.set(node, value);
                return this;
            } else {
                return next.set(node, value);
            }
        }
    }
}
