/*
 * Lets a component hand out its AddAntiAddictionViewModel through a single accessor.
 */
package app.viewmodel

import com.sydevo.parent.vm.AddAntiAddictionViewModel

interface ViewModelHolder {
    
    fun getViewModel(): AddAntiAddictionViewModel
}
