/*
 * Koin module that supplies TransferringViewModel, resolving its one constructor dependency
 * through get().
 */
package com.dramevik.mobileid

import com.dramevik.mobileid.model.TransferringViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object CommonUiModule {
	val module = module {
		viewModel { TransferringViewModel(get()) }
	}
}
