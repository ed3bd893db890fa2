package app.binding

import app.navigation.purchase.PurchaseNavigator
import app.dornedex.SubscriptionNavigator
import dagger.Binds
import dagger.Module

/**
 * Any request for PurchaseNavigator is served by SubscriptionNavigator.
 */
@Module
interface SettingsBindingModule {
    @Binds
    fun bind(subscriptionNavigator: SubscriptionNavigator): PurchaseNavigator
}
