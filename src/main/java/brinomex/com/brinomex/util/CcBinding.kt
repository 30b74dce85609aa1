/*
 * Data-binding adapters that turn layout attributes into view visibility, text, images, input
 * errors and keyboard-action callbacks. Several attributes ("show", "textGoneIfNull",
 * "android:src") have two overloads, and the binding layer picks one by the bound value's type.
 * Remote URLs load through one lazily built Picasso instance that is kept in a private field. The
 * default avatar and drawable resource ids load through GlideApp. Visibility goes through the
 * setExists extension, or is set directly to VISIBLE, INVISIBLE or GONE.
 */
package brinomex.com.brinomex.util

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import brinomex.com.brinomex.R
import brinomex.com.dynamitcore.extensions.setExists
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Cache
import com.squareup.picasso.OkHttpDownloader
import com.squareup.picasso.Picasso

object CcBinding
{
    // Null until the first picasso call, then reused by every URL load in this object.
    private var sharedPicasso: Picasso? = null

    // Built with the application context so the cached instance holds no view's context, and with
    // Cache.NONE so this instance keeps no decoded bitmaps in memory between loads.
    private fun picasso(context: Context): Picasso {
        return sharedPicasso ?: Picasso.Builder(context.applicationContext)
            .downloader(OkHttpDownloader(context.applicationContext))
            .memoryCache(Cache.NONE)
            .build().also { sharedPicasso = it }
    }

    @BindingAdapter("show") @JvmStatic fun setShowView(view: View, show: Boolean) {
        view.setExists(show)
    }

    // A null id hides the view but leaves its old text in place.
    @BindingAdapter("textGoneIfNull") @JvmStatic fun setTextGoneIfNull(view: TextView, @StringRes integer: Int?) {
        if(integer != null) {
            view.text = view.context.getString(integer)
            view.setExists(true)
        } else {
            view.setExists(false)
        }
    }

    // Null and "" both count as hidden; any other string, even " ", shows the view.
    @BindingAdapter("show") @JvmStatic fun setShowView(view: View, show: String?) {
        view.setExists(!(show.isNullOrEmpty()))
    }

    // Null hides the view without touching its text. "" sets empty text and then hides it.
    @BindingAdapter("textGoneIfNull") @JvmStatic fun setTextGoneIfNull(view: TextView, s: String?) {
        if(s != null) {
            view.text = s
            if(s.isNotEmpty()) {
                view.setExists(true)
            } else {
                view.setExists(false)
            }
        } else {
            view.setExists(false)
        }
    }

    // Null or empty loads the default avatar. Otherwise a shared Picasso instance loads the URL,
    // and the placeholder shows until the URL loads.
    @BindingAdapter("android:src") @JvmStatic fun setAvatarImg(imageView: ImageView, image: String?) {
        if (image == null || image.isEmpty()){
            // No avatar URL: show the default avatar
            GlideApp
                .with(imageView.context)
                .load(R.drawable.avatar_placeholder)
                .into(imageView)
        } else {
            picasso(imageView.context).load(image)
                .placeholder(R.drawable.avatar_placeholder)
                .into(imageView)
        }
    }

    // A null id does nothing, so the view keeps whatever image it already had.
    @BindingAdapter("android:src") @JvmStatic fun setDrawable(imageView: ImageView, image: Int?) {
        if (image != null){
            GlideApp
                .with(imageView.context)
                .load(image)
                .into(imageView)
        }
    }

    // True swaps in the error hint style and a generic invalid-input message. False restores the
    // normal hint style and turns the error off.
    @BindingAdapter("isPasswordInvalid") @JvmStatic fun setErrorEnabled(view: TextInputLayout, enabled: Boolean) {
        if(enabled) {
            view.setHintTextAppearance(R.style.hint_text_error)
            view.error = view.context.getString(R.string.error_invalid_input)
        } else {
            view.setHintTextAppearance(R.style.hint_text)
            view.isErrorEnabled = false
        }
    }

    @BindingAdapter("errorMessage") @JvmStatic
    fun setErrorMessage(view: TextInputLayout, @StringRes errorMessageRes: Int?) {
        if(errorMessageRes != null) {
            // getString throws a RuntimeException subclass for an id with no resource, for example
            // 0. The error is then switched off instead of failing the binding.
            try {
                view.error = view.context.getString(errorMessageRes)
            }
            catch (e: RuntimeException) {
                view.isErrorEnabled = false
            }

        } else {
            view.isErrorEnabled = false
        }
    }

    // Null or empty does nothing, and no placeholder is set, so the view keeps its previous image.
    @BindingAdapter("url") @JvmStatic fun setImageUrl(imageView: ImageView, image: String?) {
        if (image != null && image.isNotEmpty()) {
            picasso(imageView.context).load(image)
                .into(imageView)
        }
    }

    // The listener's second argument is the editor action id. Only IME_ACTION_DONE runs the
    // callback and consumes the event; returning false lets the keyboard handle every other action
    // itself.
    @BindingAdapter("action") @JvmStatic fun setImeListener(editText: EditText, method: Runnable) {
        editText.setOnEditorActionListener { v: TextView?, keyCode: Int, event: KeyEvent? ->
            if(keyCode == EditorInfo.IME_ACTION_DONE) {
                method.run()
                true
            } else {
                false
            }
        }
    }

    // INVISIBLE keeps the view's layout space, unlike toggleGone below, which collapses it.
    @BindingAdapter("showInvis") @JvmStatic fun setShowViewInvis(view: View, show: Boolean) {
        view.visibility = if(show)
            View.VISIBLE
        else
            View.INVISIBLE
    }

    // Works like textGoneIfNull, but hides with INVISIBLE, so the space stays reserved.
    @BindingAdapter("invisIfNull") @JvmStatic fun setTextInvisibleIfNull(view: TextView, s: String?) {
        if(s != null) {
            view.text = s
            if(s.isNotEmpty()) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        } else {
            view.visibility = View.INVISIBLE
        }
    }

    // Swaps between two drawables on each bind; nothing is animated.
    @BindingAdapter("rotateIfExpanded") @JvmStatic fun toggleExpandable(iv: ImageView, isExpanded: Boolean) {
        val drawableId = if(isExpanded) R.drawable.ic_expanded else R.drawable.ic_collapsed
        iv.setImageDrawable(ContextCompat.getDrawable(iv.context, drawableId))
    }

    @BindingAdapter("toggleGone") @JvmStatic fun toggleExpandableDetails(view: View, isExpanded: Boolean) {
        view.visibility = if(isExpanded)
            View.VISIBLE
        else
            View.GONE
    }
}
