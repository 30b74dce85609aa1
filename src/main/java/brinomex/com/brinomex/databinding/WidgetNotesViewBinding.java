/*
 * Declares the abstract binding for a notes widget whose single exposed view is an EditText, and
 * stores the hint and text values that subclasses push into it. Subclasses must implement both
 * setters, while the getters only return the last stored value. The static bind methods attach to
 * an already inflated view through layout W2, and the shorter form uses the default binding
 * component.
 */
package brinomex.com.brinomex.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

public abstract class WidgetNotesViewBinding extends ViewDataBinding {

    public final EditText editText;

    protected String hint;
    protected String text;

    public WidgetNotesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setHint(String hint);

    public String getHint() {
      return hint;
    }

    public abstract void setText(String text);

    public String getText() {
      return text;
    }

    public static WidgetNotesViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetNotesViewBinding bind(View view, Object component) {
        return (WidgetNotesViewBinding) ViewDataBinding.bind(component, view, R.layout.W2);
    }
}
