package app.binding

import app.navigation.purchase.PurchaseNavigator
import app.dornedex.SubscriptionNavigator
import app.referfriend.di.AppSettingsNavigator
import app.referfriend.di.SettingsNavigator
import dagger.Binds
import dagger.Module

/**
 * Any request for PurchaseNavigator is served by SubscriptionNavigator, and SettingsNavigator by
 * AppSettingsNavigator.
 */
@Module
interface SettingsBindingModule {
    @Binds
    fun bind(subscriptionNavigator: SubscriptionNavigator): PurchaseNavigator

    @Binds
    fun bindSettingsNavigator(navigator: AppSettingsNavigator): SettingsNavigator
}
