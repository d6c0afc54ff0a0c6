/*
 * Pairs a FieldKey array with a current index, and retainHead can shrink the array to just the
 * current element.
 */
package app.ads2;

public final class ArrayCursor {
   public FieldKey[] items;
   public int head;
   public ArrayCursor(FieldKey[] array, int head) {
      this.items = array;
      this.head = head;
   }
   /**
    * Example: head 2 in a five-slot array becomes head 0 in a one-slot array, and the old slot is
    * set to null.
    */
   public final void retainHead() {
      FieldKey[] previous = this.items;
      FieldKey head = previous[this.head];
      this.items = new FieldKey[]{head};
      previous[this.head] = null;
      this.head = 0;
   }
   public final void setHead(FieldKey element) {
      this.items[this.head] = element;
   }
   @Override
   public final String toString() {
      // Renders as index/length followed by the element, such as "0/1 x" after retainHead.
      return this.head + "/" + this.items.length + " " + this.items[this.head];
   }
}
