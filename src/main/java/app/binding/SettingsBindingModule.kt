/*
 * Declares Dagger bindings for the navigator interfaces, so components that include this module
 * can inject the abstractions while each implementation is obtained from the graph.
 */
package app.binding

import app.navigation.purchase.PurchaseNavigator
import app.purchase.ScreenNavigator
import app.purchase.SubscriptionDeadEndNavigator
import app.dornedex.SubscriptionNavigator
import app.referfriend.di.AppSettingsNavigator
import app.referfriend.di.SettingsNavigator
import dagger.Binds
import dagger.Module

/**
 * Any request for PurchaseNavigator is served by SubscriptionNavigator, SettingsNavigator by
 * AppSettingsNavigator, and ScreenNavigator by SubscriptionDeadEndNavigator.
 */
@Module
interface SettingsBindingModule {
    @Binds
    fun bind(subscriptionNavigator: SubscriptionNavigator): PurchaseNavigator

    @Binds
    fun bindSettingsNavigator(navigator: AppSettingsNavigator): SettingsNavigator

    @Binds
    fun bindScreenNavigator(navigator: SubscriptionDeadEndNavigator): ScreenNavigator
}
