package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Возвращает первый элемент потока.
 * Если поток не выдал ни одного элемента, бросает NoSuchElementException.
 */
object FlowFirstKt {
    suspend fun <T> first(flow: Flow<T>): T {
        // The sentinel start value tells no element apart from a null first element.
        var result: Any? = q02.a
        val collector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                result = value
                // Прерываем сбор сразу после первого элемента
                throw c02(this)
            }
        }
        try {
            flow.collect(collector)
        } catch (e: c02) {
            // Исключение, брошенное не этим сборщиком, пробрасывается дальше
            m02.a(e, collector)
        }
        // Emptiness is decided only by identity with the sentinel, so a null element is returned.
        if (result === q02.a) {
            throw NoSuchElementException("Expected at least one element")
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
