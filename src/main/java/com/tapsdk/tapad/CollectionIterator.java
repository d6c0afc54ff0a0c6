/*
 * Iterates a Collection up to the size captured at construction; hasNext is true while index is
 * below that fixed size, so later size changes go unseen.
 */
package com.tapsdk.tapad;

public final class CollectionIterator extends Collection.AbstractIterator {
  public final Collection source;
  public final int size;
  public int index = 0;

  public CollectionIterator(Collection collection) {
    this.source = collection;
    this.size = collection.size();
  }

  @Override
  public final boolean hasNext() {
    return this.index < this.size;
  }
}
