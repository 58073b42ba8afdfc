/*
 * Each method forwards one call to the object passed in and returns that call's result unchanged,
 * keeping no state, so calls may come in any order. The suppressions let public functions name and
 * take types whose visibility would otherwise be rejected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package kotlin.streams.jdk8

import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import com.squareup.okhttp.internal.huc.HttpURLConnectionImpl

// Static bridges to platform methods that exist only on newer API levels.
object `StreamsKt$$ExternalSyntheticApiModelOutline0` {
    /**
     * Returns a Long, so content lengths above Int.MAX_VALUE are not truncated; -1 means the
     * length is unknown.
     */
    @JvmStatic
    fun getContentLengthLong(httpURLConnectionImpl: HttpURLConnectionImpl): Long {
        return httpURLConnectionImpl.getContentLengthLong()
    }

    @JvmStatic
    fun getAutofillId(textInputLayout: TextInputLayout): AutofillId? {
        return textInputLayout.getAutofillId()
    }

    /**
     * j is returned when header str is absent or not a parsable number.
     */
    @JvmStatic
    fun getHeaderFieldLong(httpURLConnectionImpl: HttpURLConnectionImpl, str: String?, j: Long): Long {
        return httpURLConnectionImpl.getHeaderFieldLong(str, j)
    }

    /**
     * Yields null while the view is not attached to a window.
     */
    @JvmStatic
    fun getRootWindowInsets(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        return snackbarBaseLayout.getRootWindowInsets()
    }

    /**
     * The flags i pass through untouched.
     */
    @JvmStatic
    fun onProvideAutofillStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i)
    }

    @JvmStatic
    fun onProvideAutofillVirtualStructure(textInputLayout: TextInputLayout, viewStructure: ViewStructure, i: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i)
    }
}
