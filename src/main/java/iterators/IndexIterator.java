/*
 * Walks a list front to back by position, checking the size on every step so items added at the
 * end are still reached.
 */
package iterators;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Walks a list by index. */
public class IndexIterator implements Iterator {
    public final List list;
    public int index;

    public IndexIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        // Past the end it throws instead of letting list.get fail with an index error.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
