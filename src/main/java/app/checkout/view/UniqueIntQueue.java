package app.checkout.view;

import java.util.LinkedList;

/**
 * A Queue implementation that stores integers and ensures uniqueness.
 * When adding elements, it checks if the integer already exists and only
 * adds it if it's not already in the queue. This prevents duplicate entries.
 */
public final class UniqueIntQueue extends LinkedList {

    /**
     * Package-private, so only code in app.checkout.view can create one.
     */
    UniqueIntQueue() {}

    /**
     * Adds the number's int value to the end of the queue if it doesn't already exist.
     *
     * @param o The number to be added
     * @return true if the element was added to the queue, false if it was already present
     */
    @Override
    public boolean add(Object o) {
        // Any Number is narrowed to its int value, so add(5L) stores Integer 5. A null or a
        // non-Number throws.
        return addUnique(((Number) o).intValue());
    }

    /**
     * Returns true if this queue contains the specified element.
     * Makes contains check more explicit for integers.
     *
     * @param o The integer to check for in the queue
     * @return true if this queue contains the specified element
     */
    @Override
    public final boolean contains(Object o) {
        // Only Integer arguments can match, so contains(5L) is false even after add(5L).
        if(!(o instanceof Integer)){
            return false;
        } else {
            return containsInt((Integer) o);
        }
    }

    /**
     * Adds an element to the queue only if it's not already there.
     *
     * @param element The integer to be added
     * @return true if the element was added, false if it was already present
     */
    public boolean addUnique(int element) {
        // The int is boxed to Integer, so this goes through contains above and scans the whole
        // list.
        if (contains(element)) {
            return false;
        }
        // Only add checks uniqueness. Other inherited insert methods are not checked here.
        return super.add(element);
    }

    /**
     * Returns true if this queue contains the specified element.
     * Makes contains check more explicit for integers.
     *
     * @param element The integer to check for in the queue
     * @return true if this queue contains the specified element
     */
    public boolean containsInt(Integer element) {
        return super.contains(element);
    }

    /**
     * Returns the index of the first occurrence of the specified element in this queue,
     * or -1 if this queue does not contain the element.
     *
     * @param o The integer to search for
     * @return The index of the first occurrence of the specified element, or -1 if not found
     */
    @Override
    public final int indexOf(Object o) {
        // A non-Integer argument returns -1 without searching.
        if(!(o instanceof Integer)){
            return -1;
        }
        return indexOfInt((Integer) o);
    }

    /**
     * Returns the index of the last occurrence of the specified element in this queue,
     * or -1 if this queue does not contain the element.
     *
     * @param o The integer to search for
     * @return The index of the last occurrence of the specified element, or -1 if not found
     */
    @Override
    public final int lastIndexOf(Object o) {
        if(!(o instanceof Integer)){
            return -1;
        }
        return lastIndexOfInt((Integer) o);
    }

    /**
     * Returns the index of the first occurrence of the specified element in this queue,
     * or -1 if this queue does not contain the element.
     *
     * @param element The integer to search for
     * @return The index of the first occurrence of the specified element, or -1 if not found
     */
    public int indexOfInt(Integer element) {
        return super.indexOf(element);
    }

    /**
     * Returns the index of the last occurrence of the specified element in this queue,
     * or -1 if this queue does not contain the element.
     *
     * @param element The integer to search for
     * @return The index of the last occurrence of the specified element, or -1 if not found
     */
    public int lastIndexOfInt(Integer element) {
        return super.lastIndexOf(element);
    }

    /**
     * Removes the specified element if it exists in the queue.
     *
     * @param o The integer (or null) to remove
     * @return true if the element was found and removed, false otherwise
     */
    @Override
    public final boolean remove(Object o) {
        // null passes through to removeInt, and any other non-Integer returns false.
        if(o == null ? false : !(o instanceof Integer)){
            return false;
        }
        return removeInt((Integer) o);
    }

    /**
     * Returns the number of elements in this queue.
     *
     * @return The number of elements in this queue
     */
    @Override
    public final int size() {
        return sizeInt();
    }

    /**
     * Removes the specified element if it exists in the queue.
     *
     * @param element The integer to remove
     * @return true if the element was found and removed, false otherwise
     */
    public boolean removeInt(Integer element) {
        return super.remove(element);
    }

    /**
     * Returns the number of elements in this queue.
     *
     * @return The number of elements in this queue
     */
    public int sizeInt() {
        return super.size();
    }
}
