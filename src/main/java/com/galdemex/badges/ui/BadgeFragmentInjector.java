package com.galdemex.badges.ui;

/**
 * inject() casts the component to this type, so the component must implement it.
 */
public interface BadgeFragmentInjector {
    /**
     * Injects the dependencies of the given {@link BadgeFragment}.
     */
    void injectBadgeFragment(BadgeFragment fragment);
}
