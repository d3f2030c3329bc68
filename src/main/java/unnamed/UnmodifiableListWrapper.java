/*
 * Read-only List view in which every method forwards to Collections.unmodifiableList over the
 * given list. Reads see the backing list, and every mutator throws UnsupportedOperationException.
 * of() wraps the varargs array through Arrays.asList, and wrap() wraps an existing list as it is.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableListWrapper<E> implements List<E>, RandomAccess {
   public final List<E> delegate;

   public UnmodifiableListWrapper(List<E> list) {
      // The view tracks later changes made to the original list through other references.
      this.delegate = Collections.unmodifiableList(list);
   }

   /**
    * Elements sit in an Arrays.asList view of the varargs array, so later writes to an array the
    * caller passed in show through.
    */
   public static <E> UnmodifiableListWrapper<E> of(E... elements) {
      return new UnmodifiableListWrapper<E>(Arrays.asList(elements));
   }

   public static <E> UnmodifiableListWrapper<E> wrap(List<E> list) {
      return new UnmodifiableListWrapper<E>(list);
   }

   /**
    * Like set, remove, clear and the other mutators, this throws UnsupportedOperationException
    * from the unmodifiable view.
    */
   public boolean add(E e) {
      return this.delegate.add(e);
   }

   public boolean addAll(Collection<? extends E> collection) {
      return this.delegate.addAll(collection);
   }

   public void clear() {
      this.delegate.clear();
   }

   public boolean contains(Object o) {
      return this.delegate.contains(o);
   }

   public boolean containsAll(Collection<?> collection) {
      return this.delegate.containsAll(collection);
   }

   /**
    * Delegated to the view, so this wrapper equals any List with the same elements in the same
    * order, and hashCode follows the List contract.
    */
   public boolean equals(Object o) {
      return this.delegate.equals(o);
   }

   public E get(int index) {
      return this.delegate.get(index);
   }

   public int hashCode() {
      return this.delegate.hashCode();
   }

   public int indexOf(Object o) {
      return this.delegate.indexOf(o);
   }

   public boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   /**
    * Iterators and subList views come from the unmodifiable list, so their own remove and set also
    * throw.
    */
   public Iterator<E> iterator() {
      return this.delegate.iterator();
   }

   public int lastIndexOf(Object o) {
      return this.delegate.lastIndexOf(o);
   }

   public ListIterator<E> listIterator() {
      return this.delegate.listIterator();
   }

   public boolean remove(Object o) {
      return this.delegate.remove(o);
   }

   public boolean removeAll(Collection<?> collection) {
      return this.delegate.removeAll(collection);
   }

   public boolean retainAll(Collection<?> collection) {
      return this.delegate.retainAll(collection);
   }

   public E set(int index, E e) {
      return this.delegate.set(index, e);
   }

   public int size() {
      return this.delegate.size();
   }

   public List<E> subList(int from, int to) {
      return this.delegate.subList(from, to);
   }

   public Object[] toArray() {
      return this.delegate.toArray();
   }

   public void add(int index, E e) {
      this.delegate.add(index, e);
   }

   public boolean addAll(int index, Collection<? extends E> collection) {
      return this.delegate.addAll(index, collection);
   }

   public ListIterator<E> listIterator(int index) {
      return this.delegate.listIterator(index);
   }

   public E remove(int index) {
      return this.delegate.remove(index);
   }

   /**
    * Follows the List contract: it fills a if a is large enough, and otherwise returns a new array
    * of a's runtime type.
    */
   public <T> T[] toArray(T[] a) {
      return this.delegate.toArray(a);
   }
}
