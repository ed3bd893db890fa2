/*
 * Keeps a pager item lambda and a full-size page control demo lambda as object fields, built once
 * and shared by every caller.
 */
package com.galdemex.designsystemdemo.pages

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.PagerScope

/** Composable lambdas shared by the page control demo page. */
public object PageControlDemoPageLambdas {
    /**
     * Passes the pager's page index straight through to PagerSampleItem.
     */
    public val lambda1: @Composable PagerScope.(Int) -> Unit = { page -> PagerSampleItem(page = page) }

    public val lambda2: @Composable () -> Unit = { PageControlDemo(modifier = Modifier.fillMaxSize()) }

}
