/*
 * Drives a paged unlock screen: it tracks the selected page in currentPos, reports outcomes to
 * unlockErrorViewModel and emits true on result once unlocking succeeds. The page list is read
 * lazily from unlockPageObjects and shared by the adapter, the listener and the position lookups.
 * ViewPager selections come in through onPageChangeListener, which updates currentPos and passes
 * that page's unlock type to unlockErrorViewModel. failure saves the current position in lastPos
 * and jumps to ERROR_POS. onTryAgain restores that position and reselects its page through
 * onResume.
 */
package com.dramevik.mid.unlock.app

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mobileid.common.log.LoggerFactory

internal class UnlockViewModel(
    private val lockoutManager: LockoutManager,
    private val unlockPageObjects: UnlockPageObjects,
    val unlockErrorViewModel: UnlockErrorViewModel
) : ViewModel() {

    companion object {
        const val ERROR_POS = 0
        const val TARGET_POINT = 1
    }

    private val log by LoggerFactory()

    /**
     * Position held before the last failure. It stays null until the first failure, so onTryAgain
     * leaves currentPos alone until then.
     */
    private var lastPos: Int? = null

    private val pages: List<Page> by lazy { unlockPageObjects.unlockPages }

    private val _currentPos: MutableLiveData<Int> = MutableLiveData()
    val currentPos: LiveData<Int> = _currentPos

    private val _result: MutableLiveData<Boolean> = MutableLiveData()
    val result: LiveData<Boolean> = _result

    val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            val current = _currentPos.value
            // Skips re-notifying when the pager reports the page that currentPos already holds,
            // for example after failure set it in code.
            if (current == null || position != current) {
                _currentPos.value = position
                unlockErrorViewModel.updateSelectedType(pages[position].unlockType)
            }
        }
    }

    /**
     * Returns UNKNOWN while no page is selected, and onResume treats UNKNOWN as "keep the current
     * page".
     */
    private fun currentUnlockType() = _currentPos.value?.let { pages[it].unlockType } ?: UnlockType.UNKNOWN

    private fun toUnlock() {
        lockoutManager.unlock()
        _result.value = true
    }

    fun failure(message: String) {
        log.d("")
        unlockErrorViewModel.onFailure(currentUnlockType(), message)
        lastPos = _currentPos.value
        _currentPos.value = ERROR_POS
    }

    val currentPage: Page
        get() = pages[currentPos.value ?: 0]

    fun onPause() {
        unlockErrorViewModel.onPause()
    }

    fun onResume(expectedUnlockType: UnlockType = UnlockType.UNKNOWN) {
        unlockErrorViewModel.onResume()

        if (expectedUnlockType != UnlockType.UNKNOWN) {
            val position = pages.indexOfFirst { it.unlockType == expectedUnlockType }
            _currentPos.postValue(position)
            unlockErrorViewModel.updateSelectedType(pages[position].unlockType)
        }
    }

    fun onTryAgain() {
        if (lastPos != null) {
            _currentPos.value = lastPos
        }
        // For example, lastPos 2 restores position 2, and onResume then looks up page 2's type,
        // posts its index and re-sends the type.
        onResume(currentUnlockType())
    }

    fun pageAdapter(fragmentManager: FragmentManager): UnlockScreenPageAdapter {
        return UnlockScreenPageAdapter(fragmentManager, pages)
    }

    fun success(message: String) {
        log.d("")
        unlockErrorViewModel.onSuccess(currentUnlockType(), message)
        toUnlock()
    }
}
