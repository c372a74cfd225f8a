/*
 * Copies a collection's elements into an array and tolerates a collection whose size changes
 * during iteration. The reported size only sets the first array's length; the iterator decides how
 * many elements end up in it. collectionToArray returns either a new Object array or the shared
 * empty one. collectionToArrayInto reuses the caller's array when it is large enough and marks the
 * end of the copied elements with null.
 */
@file:JvmName("CollectionToArray")

package app.collections

val EMPTY_ARRAY: Array<Any?> = arrayOf()

/**
 * Two below Int.MAX_VALUE; growth stops at this length instead of overflowing.
 */
private const val MAX_ARRAY_SIZE = 2147483645

@JvmName("toArray")
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        return EMPTY_ARRAY
    }
    val iterator = collection.iterator()
    // The size can be nonzero while the iterator is already exhausted if the collection shrank in
    // between.
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        val j = i + 1
        result[i] = iterator.next()
        if (j >= result.size) {
            if (!iterator.hasNext()) {
                return result
            }
            // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE.
            val expandedSize = (j * 3 + 1) ushr 1
            result = result.copyOf(if (expandedSize <= j) {
                if (j >= MAX_ARRAY_SIZE) throw OutOfMemoryError() else MAX_ARRAY_SIZE
            } else {
                expandedSize
            })
        } else if (!iterator.hasNext()) {
            // The collection shrank, so trim to the j elements actually read.
            result = result.copyOf(j)
            return result
        }
        i = j
    }
}

@JvmName("toArray")
fun collectionToArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // A null at index 0 tells the caller that nothing was copied.
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    val result = if (size <= array.size) {
        array
    } else {
        @Suppress("UNCHECKED_CAST")
        (java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>)
    }

    var i = 0
    var currentResult = result
    while (true) {
        val j = i + 1
        currentResult[i] = iterator.next()
        if (j >= currentResult.size) {
            if (!iterator.hasNext()) {
                return currentResult
            }
            // The collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE.
            val expandedSize = (j * 3 + 1) ushr 1
            currentResult = currentResult.copyOf(if (expandedSize <= j) {
                if (j >= MAX_ARRAY_SIZE) throw OutOfMemoryError() else MAX_ARRAY_SIZE
            } else {
                expandedSize
            })
        } else if (!iterator.hasNext()) {
            if (currentResult !== array) {
                currentResult = currentResult.copyOf(j)
            } else {
                // The caller's array has spare slots; a null right after the last element marks
                // where the copied data ends.
                currentResult[j] = null
            }
            return currentResult
        }
        i = j
    }
}
