/*
 * Assigns RenriVelFragment's injected fields directly: injectSecondary sets urls and
 * injectUserManager sets userPref. Both methods are static and take the target fragment as an
 * argument.
 */
package com.galdemex.renrivel.ui;

import dagger.MembersInjector;

import com.galdemex.base.util.user.UserSession;

import network.UrlProvider;

public abstract class RenriVelFragment_MembersInjector implements MembersInjector<RenriVelFragment> {
    public static void injectSecondary(RenriVelFragment renriVelFragment, UrlProvider urlProvider) {
        renriVelFragment.urls = urlProvider;
    }

    public static void injectUserManager(RenriVelFragment renriVelFragment, UserSession userSession) {
        renriVelFragment.userPref = userSession;
    }
}
