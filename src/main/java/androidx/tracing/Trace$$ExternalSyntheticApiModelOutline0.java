/*
 * Static helpers that each wrap one Android framework call: building a resources loader or
 * touch-delegate info, reading a drawer's root window insets, and setting editor MIME types or an
 * app bar's keyboard-navigation-cluster flag, with no shared state.
 */
package androidx.tracing;

import android.content.res.loader.ResourcesLoader;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ ResourcesLoader m() {
        return new ResourcesLoader();
    }

    /**
     * Returns what the view reports, which is null while the drawer is not attached to a window.
     */
    public static /* synthetic */ WindowInsets m(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    /**
     * Passes the raw map straight to the framework constructor, which expects regions mapped to
     * delegate views.
     */
    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map delegatesMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(delegatesMap);
    }

    public static /* synthetic */ void m_2() {
    }

    /**
     * Assigns the field outright, so any MIME types already on the editor info are replaced rather
     * than merged.
     */
    public static /* synthetic */ void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static /* synthetic */ void m(AppBarLayout appBarLayout, boolean keyboardNavigationCluster) {
        appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }
}
