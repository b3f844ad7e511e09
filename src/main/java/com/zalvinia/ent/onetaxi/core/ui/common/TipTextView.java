/*
 * A TextView that carries a tip value as a string alongside its text.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.core.R;

public class TipTextView extends TextView {

    private String value;

    public TipTextView(Context context) {
        super(context);
    }

    public TipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor reads go_tipValue, so views built by the other two have a null
        // value until setValue is called. A missing attribute gives "0", and the stored value is
        // not shown as text.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TipTextView);

        int percentage = typedArray.getInteger(R.styleable.TipTextView_go_tipValue, 0);
        value = String.valueOf(percentage);
    }

    public TipTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        this.setText(value);
    }

}
