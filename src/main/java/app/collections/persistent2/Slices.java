/*
 * Wraps a PersistentList and an index range in a PersistentListSubList. The indexes are passed on
 * without any check here.
 */
package app.collections.persistent2;

public final class Slices<E> {

    public static PersistentList slice(PersistentList list, int fromIndex, int toIndex) {
        return new PersistentList.PersistentListSubList<>(list, fromIndex, toIndex);
    }


}
