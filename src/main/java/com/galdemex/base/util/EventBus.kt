package com.galdemex.base.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

// process-wide bus; subscribers receive the posted events of the requested type
object EventBus {

    private val publisher = PublishSubject.create<Any>()

    @JvmStatic
    fun <T> eventsOfType(eventType: Class<T>): Observable<T> {
        // Each call returns a new filtered stream over the same publisher.
        return publisher.ofType(eventType)
    }

    @JvmStatic
    fun postEvent(event: Any) {
        publisher.onNext(event)
    }
}
