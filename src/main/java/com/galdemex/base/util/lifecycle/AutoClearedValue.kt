/*
 * Property delegate for a fragment that holds a value only for the life of the fragment's view.
 * Once the fragment is created, it watches each new view lifecycle and clears the value when that
 * view is destroyed. Reads fail while nothing is held, so the value must be set again every time a
 * view is created.
 */
package com.galdemex.base.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    val viewLifecycleOwnerLiveDataObserver =
                        Observer<LifecycleOwner?> { viewLifecycleOwner ->
                            val viewLifecycleObserver =
                                object : DefaultLifecycleObserver {
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        _value = null
                                    }
                                }
                            // A null owner means no view exists at this point, so no observer is
                            // added.
                            viewLifecycleOwner?.lifecycle?.addObserver(viewLifecycleObserver)
                        }
                    fragment.viewLifecycleOwnerLiveData.observe(
                        fragment,
                        viewLifecycleOwnerLiveDataObserver
                    )
                }
            }
        )
    }

    /**
     * Throws before the first set and after each view destruction.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = _value
        ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
