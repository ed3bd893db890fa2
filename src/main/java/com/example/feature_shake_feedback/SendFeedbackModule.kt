/*
 * Dagger supplies SendFeedbackRepositoryImpl wherever SendFeedbackRepository is injected, such as
 * into SendFeedbackUseCase.
 */
package com.example.feature_shake_feedback

import dagger.Binds
import dagger.Module

@Module
abstract class SendFeedbackModule {

    @Binds
    abstract fun bindRepository(
        sendFeedbackRepositoryImpl: SendFeedbackRepositoryImpl,
    ): SendFeedbackRepository
}
