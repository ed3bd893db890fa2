/*
 * Binds the frag_enthusiast_program_faq layout: an included error layout, a loading
 * ConstraintLayout, a toolbar and a web view under a ConstraintLayout root. bind resolves them in
 * that order and delegates the error child to ErrorLayoutBinding.bind. Both inflate overloads end
 * by calling bind.
 */
package enthusiast.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galdemex.enthusiast.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEnthusiastProgramFaqBinding implements ViewBinding {
    public final ErrorLayoutBinding errorLayout;
    public final ConstraintLayout loadingLayout;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final WebView webView;

    private FragmentEnthusiastProgramFaqBinding(ConstraintLayout constraintLayout, ErrorLayoutBinding errorLayoutBinding, ConstraintLayout constraintLayout2, Toolbar toolbar2, WebView webView2) {
        this.rootView = constraintLayout;
        this.errorLayout = errorLayoutBinding;
        this.loadingLayout = constraintLayout2;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }

    public static FragmentEnthusiastProgramFaqBinding bind(View view) {
        // The errorView child is bound as a nested ErrorLayoutBinding before the other lookups. A
        // view missing inside it therefore throws from ErrorLayoutBinding.bind with that inner ID,
        // even if loading, toolbar or webView are also absent.
        int id = R.id.errorView;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            ErrorLayoutBinding bind = ErrorLayoutBinding.bind(findChildViewById);
            id = R.id.loading;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.toolbar;
                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar2 != null) {
                    id = R.id.webView;
                    WebView webView2 = (WebView) ViewBindings.findChildViewById(view, id);
                    if (webView2 != null) {
                        return new FragmentEnthusiastProgramFaqBinding((ConstraintLayout) view, bind, constraintLayout, toolbar2, webView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentEnthusiastProgramFaqBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the inflated root takes no layout params from a parent and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEnthusiastProgramFaqBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is done by hand after inflation, so attachToParent true requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.frag_enthusiast_program_faq, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
