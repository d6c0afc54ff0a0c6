/*
 * A lazily resolved node that holds a head key and a following node. On first access it folds them
 * through FieldKey.combine until the result is no longer a ChainedNode. Each accessor resolves
 * first and then delegates to the resolved node, and head and next are dropped once resolved.
 */
package app.ads2;

public final class ChainedNode extends ResolvableNode {
  public ResolvableNode next;
  public FieldKey head;

  public ResolvableNode resolved;

  public ChainedNode(FieldKey key, ResolvableNode next) {
    this.head = key;
    this.next = next;
  }

  @Override
  public FieldKey keyAt(int index) {
    if (resolved == null) {
      resolve();
    }
    return resolved.keyAt(index);
  }

  @Override
  public FieldKey key() {
    if (resolved == null) {
      resolve();
    }
    return resolved.key();
  }

  @Override
  public ResolvableNode childAt(int index) {
    if (resolved == null) {
      resolve();
    }
    return resolved.childAt(index);
  }

  @Override
  public int count() {
    if (resolved == null) {
      resolve();
    }
    return resolved.count();
  }

  @Override
  public ResolvableNode resolve() {
    // Loops instead of recursing, so a long run of chained results doesn't deepen the stack; each
    // pass takes head and next from the returned chain.
    while (resolved == null) {
      ResolvableNode after = next;
      ResolvableNode node = head.combine(after);
      if (node instanceof ChainedNode) {
        ChainedNode chained = (ChainedNode) node;
        head = chained.head;
        next = chained.next;
      } else {
        resolved = node;
        head = null;
        next = null;
      }
    }
    return resolved;
  }
}
